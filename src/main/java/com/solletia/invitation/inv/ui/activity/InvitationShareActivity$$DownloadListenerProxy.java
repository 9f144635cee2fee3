/*
 * Forwards Aria download events for start, failure, progress and completion to the matching
 * package-private task methods on the share activity.
 */
package com.solletia.invitation.inv.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class InvitationShareActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * Stays null until setListener runs, so setListener must be called before any task callback
   * arrives.
   */
  private InvitationShareActivity activity;

  public InvitationShareActivity$$DownloadListenerProxy() {
    super();
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    activity.taskStart(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // The exception is dropped; taskFail receives only the task.
    activity.taskFail(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    activity.taskRunning(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }

  @Override
  public void setListener(Object target) {
    activity = (InvitationShareActivity) target;
  }
}
