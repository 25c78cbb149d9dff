package com.dorrifen.banking.android.commons.framework.model;

import android.os.Bundle;

import app.reflect.Presenter;

/**
 * Acts as the interface between clients of the {@link Model} and the Client state
 * 
 *
 */
public interface ViewModel {
	/**
	 * This is called by the Presenter to tell the ViewModel to begin refreshing
	 * 
	 * @param taskId	the taskID
	 * @param queryEnum	the dsl {@link QueryEnum}
	 */
	void onStartModelUpdate(int taskId, QueryEnum queryEnum, Bundle params);

	/**
	 * Associates a Presenter with a task id, the same kind of id passed to onStartModelUpdate.
	 */
	void setPresenter(int taskId, Presenter presenter);
	
	
	/**
	 * An interface for annotating queryEnums.
	 */
	public interface QueryEnum{
		
	}
}
