/*
 * Runs one file download through its stages: it gets a download address, fetches the bytes with a
 * DownloadFileCommand, and records each stage's status against a file row. startDownload picks one
 * of two address sources, and both lead to the same steps: store the local path, move to
 * DOWNLOADING, then hand the bytes to SwiftDownloadCallback, which decodes them with the
 * subclass's decodeContent and saves the record. Status changes go through setLoadStatus, which
 * persists them when the row id is known. Failures from any stage end in handleDownloadFailed, and
 * each callback checks for FAILED and stops there.
 */
package com.evdedex.messaging.background;

import android.net.Uri;

import com.evdedex.infra.database.tables.FilesTable;

import app.reflect.AppLogger;
import app.reflect.AsyncLoader;
import app.reflect.AuthErrorChecker;
import app.reflect.DownloadFileCommand;
import app.reflect.DownloadListener;
import app.reflect.DownloadRequest;
import app.reflect.DownloadTaskCallback;
import app.reflect.EventBus;
import app.reflect.FileRecordQuery;
import app.reflect.FileSharingManager;
import app.reflect.GenerateUrlResponse;
import app.reflect.GetUrlForDownloadRequest;
import app.reflect.IncaFileUrlRequest;
import app.reflect.RequestQueue;
import app.reflect.ResultCallback;
import app.reflect.ScheduledTask;
import app.reflect.TempUrlSignature;
import app.reflect.UpdateFileStatusTask;
import app.reflect.UpdateLocalPathTask;
import app.reflect.UrlGenerationListener;

/**
 * This class handles all the stages of the file download, from requesting a temp URL, to downloading the file from swift to storing the data in
 * the DB
 **/
public abstract class DownloadFileTask
{
	/**
	 * Called only on failure, and only when it has been set.
	 */
	public DownloadListener listener;
	/**
	 * Set in memory before it is persisted, so callbacks read the latest stage even while the
	 * database write is still pending.
	 */
	public FilesTable.LoadStatus loadStatus = FilesTable.LoadStatus.NOT_STARTED;
	public DownloadRequest request;
	/**
	 * Copied from the request; -1 means no file row is known, and status changes then queue a
	 * record lookup instead of an update.
	 */
	long fileRowId;
	/**
	 * Filled by whichever address callback succeeds, then passed as the target to
	 * DownloadFileCommand.
	 */
	String localPath;

	public DownloadFileTask(DownloadRequest req)
	{
		this.request = req;
		fileRowId = req.rowId;
	}


	/**
	 * Schedules an asynchronous query for the file record, keyed by the request's timestamp and
	 * row id, and posts it through the EventBus.
	 */
	private void queueFileRecord()
	{
		long timeStamp = request.timeStamp;
		long rowId = request.rowId;
		AsyncLoader fileRecordLoader = new AsyncLoader<>(new FileRecordQuery(FileSharingManager.getInstance().core.messages, timeStamp, rowId));
		EventBus.post(new ScheduledTask(fileRecordLoader));
	}

	protected abstract String decodeContent(byte[] data);

	/**
	 * The raw error lets AuthErrorChecker tell an expired session, stored as TOKEN_EXPIRED, from
	 * any other failure, stored as FAILED; the status is set before the listener hears of it.
	 */
	public final void handleDownloadFailed(Throwable e)
	{
		AppLogger.INSTANCE.logInfo("DownloadFileTask", "onDownloadFailed. ", e);

		if (AuthErrorChecker.isSessionExpired(e))
		{
			setLoadStatus(FilesTable.LoadStatus.TOKEN_EXPIRED);
		}
		else
		{
			setLoadStatus(FilesTable.LoadStatus.FAILED);
		}

		if (listener != null)
		{
			listener.onDownloadFailed(this, e);
		}

	}

	public final void setLoadStatus(FilesTable.LoadStatus status)
	{
		loadStatus = status;
		AppLogger.INSTANCE.logInfo("DownloadFileTask" + Thread.currentThread(), "set file status: " + status + " mFileRowId = " + fileRowId, null);
		// While fileRowId is -1, each status change queues another record lookup rather than
		// writing a status.
		if (fileRowId != -1)
		{
			EventBus.post(new UpdateFileStatusTask(FileSharingManager.getInstance().core.fileRepository, loadStatus, fileRowId, new DownloadTaskCallback(DownloadFileTask.this)));
		}
		else
		{
			queueFileRecord();
		}
	}

	public final void retryFileRecord()
	{
		queueFileRecord();
	}

	/**
	 * true sends an IncaFileUrlRequest built from the request's file URL; false queues a
	 * GetUrlForDownloadRequest and uses the path and query parameters it returns. Both branches
	 * set REQUESTING_URL first.
	 */
	public final void startDownload(boolean isTempURLAvailable)
	{

		if (isTempURLAvailable)
		{
			setLoadStatus(FilesTable.LoadStatus.REQUESTING_URL);
			String swiftUrl = request.fileUrl;

			// A null or empty file URL fails at once, with no request sent.
			if (swiftUrl != null && !swiftUrl.isEmpty())
			{
				// Only the last path segment is sent, so "files/abc/photo.jpg" becomes
				// "photo.jpg"; a value with no slash is sent whole.
				if (swiftUrl.contains("/"))
				{
					swiftUrl = swiftUrl.substring((swiftUrl.lastIndexOf("/") + 1));
				}
				IncaFileUrlRequest urlRequest = new IncaFileUrlRequest(
						FileSharingManager.getInstance().core,
						request.getConversationId(),
						request.accountId,
						swiftUrl,
						new ResultCallback<Uri, Exception>()
				{
					@Override
					public void onSuccess(Uri uri)
					{
						// The local path is persisted before the FAILED check, so it is recorded
						// even if the task has already failed.
						localPath = uri.getPath();
						//Update File Record
						EventBus.post(new UpdateLocalPathTask(FileSharingManager.getInstance().core.fileRepository, localPath, fileRowId));
						if (loadStatus == FilesTable.LoadStatus.FAILED)
						{
							return;
						}
						TempUrlSignature signature = new TempUrlSignature(uri);
						AppLogger.INSTANCE.logInfo("DownloadFileTask" + Thread.currentThread(), "Downloading from swift..", null);
						setLoadStatus(FilesTable.LoadStatus.DOWNLOADING);

						new DownloadFileCommand(
								request.getService(),
								localPath,
								signature,
								request.getRemoteConfig().accountKey,
								new SwiftDownloadCallback(DownloadFileTask.this)
						).execute();
					}

					@Override
					public void onError(Exception e)
					{
						if (loadStatus == FilesTable.LoadStatus.FAILED)
						{
							return;
						}
						// An expired session is passed on unwrapped so handleDownloadFailed can
						// still recognize it; other errors are replaced by a new Exception that
						// carries only their text.
						if (AuthErrorChecker.isSessionExpired(e))
						{
							handleDownloadFailed(e);
							return;
						}

						handleDownloadFailed(new Exception("failed to generate url. " + e.toString()));
					}
				}
				);

				urlRequest.execute();

			}
			else
			{
				setLoadStatus(FilesTable.LoadStatus.FAILED);
			}

		}
		else
		{
			setLoadStatus(FilesTable.LoadStatus.REQUESTING_URL);
			AppLogger.INSTANCE.logInfo("DownloadFileTask" + Thread.currentThread(), "generateUrlRunnable", null);
			RequestQueue.getInstance().enqueue(new GetUrlForDownloadRequest(FileSharingManager.getInstance().core, request.getConversationId(), request.fileUrl,
					new UrlGenerationListener()
					{
						@Override
						public void onUrlGenerated(GenerateUrlResponse response)
						{
							AppLogger.INSTANCE.logInfo("DownloadFileTask" + Thread.currentThread(), "URL ready!!" + response.relativePath, null);
							localPath = response.relativePath;
							//Update File Record
							EventBus.post(new UpdateLocalPathTask(FileSharingManager.getInstance().core.fileRepository, localPath, fileRowId));
							if (loadStatus == FilesTable.LoadStatus.FAILED)
							{
								return;
							}
							AppLogger.INSTANCE.logInfo("DownloadFileTask" + Thread.currentThread(), "Downloading from swift..", null);
							setLoadStatus(FilesTable.LoadStatus.DOWNLOADING);

							// Here the response's query parameters take the place of the
							// TempUrlSignature used in the other branch.
							new DownloadFileCommand(
									request.getService(),
									localPath,
									response.queryParams,
									request.getRemoteConfig().accountKey,
									new SwiftDownloadCallback(DownloadFileTask.this)
							).execute();
						}

						@Override
						public void onError(String requestId)
						{
							if (loadStatus == FilesTable.LoadStatus.FAILED)
							{
								return;
							}
							handleDownloadFailed(new Exception("failed to generate url." + requestId));
						}
					}));
		}
	}


	/**
	 * Wraps errors from the byte download under one type, keeping the original as the cause.
	 */
	public static class SwiftException extends Exception
	{
		public SwiftException(Throwable t)
		{
			super(t);
		}
	}
}
