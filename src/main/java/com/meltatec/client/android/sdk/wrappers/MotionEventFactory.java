package com.meltatec.client.android.sdk.wrappers;

import android.view.MotionEvent;

/**
 * Wrapper of motion events
 */
public final class MotionEventFactory {
    
    /**
     * Obtain motion events
     * 
     * @param motionEvent is MotionEvent
     * @return MotionEvent
     */
    public final MotionEvent create(MotionEvent motionEvent){
        // Returns a copy that the caller owns and must recycle.
        return MotionEvent.obtain(motionEvent);
    }
}
