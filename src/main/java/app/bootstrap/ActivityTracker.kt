/*
 * Tracks live activities in creation order and counts started ones, updated through the lifecycle
 * callbacks once the object is registered with the Application. Creation appends an activity and
 * destruction removes it. Each finish helper copies the list, calls finish on the chosen entries,
 * then removes them from the list. The foreground flag changes only when the started count moves
 * between zero and one.
 */
package app.bootstrap

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.util.LogUtils
import java.util.Vector

object ActivityTracker : Application.ActivityLifecycleCallbacks {
  /**
   * Goes up on every start and down on every stop, so a value above zero means some activity is
   * visible.
   */
  var startedCount = 0
  var inForeground = false
  val activities = Vector<Activity>()

  fun finishAll() {
    // The loop works on a snapshot, so changes made to activities by lifecycle callbacks don't
    // affect it.
    val copy = Vector(activities)

    for (activity in copy) {
      activity.finish()
    }

    activities.removeAll(copy)
  }

  fun finishAllExcept(exceptActivity: Class<*>) {
    val copy = Vector(activities)
    val finishes = Vector<Activity>()

    for (activity in copy) {
      // Matching is by class name, so every instance of exceptActivity survives, not just one.
      if (activity.javaClass.name != exceptActivity.name) {
        finishes.add(activity)
        activity.finish()
      }
    }

    activities.removeAll(finishes)
  }

  fun finishAllExceptRoot() {
    val copy = Vector(activities)
    val finishes = Vector<Activity>()

    // Index 0 is the earliest tracked activity because add appends in creation order.
    for (i in copy.indices) {
      if (i != 0) {
        finishes.add(copy[i])
        copy[i].finish()
      }
    }

    activities.removeAll(finishes)
  }

  fun finishTop(i: Int) {
    val copy = Vector(activities)
    val finishes = Vector<Activity>()
    // Counts back from the end: with five tracked and i = 2, indices 4 and 3 are finished.
    for (j in 0 until i) {
      val activity = copy[copy.size - 1 - j]
      finishes.add(activity)
      activity.finish()
    }
    activities.removeAll(finishes)
  }

  fun remove(activity: Activity) {
    activities.remove(activity)
  }

  fun add(activity: Activity) {
    // An activity reported twice is stored once.
    if (!activities.contains(activity)) {
      activities.add(activity)
    }
  }

  fun startFromTop(activity: Class<*>) {
    // The newest tracked activity launches the target, and nothing happens when the list is empty.
    activities.lastOrNull()?.let {
      it.startActivity(Intent(it, activity))
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    add(activity)
  }

  override fun onActivityStarted(activity: Activity) {
    // Only the step from zero to one counts, so a second activity starting while one is visible
    // leaves the count at 2 with no log.
    if (++startedCount == 1) {
      inForeground = true
      LogUtils.logDebugWithTag("ycw", "App置于前台 ")
    }
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
    // Only reaching zero marks the app as background, and a debug line is logged.
    if (--startedCount == 0) {
      inForeground = false
      LogUtils.logDebugWithTag("ycw", "App置于后台 ")
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    remove(activity)
  }
}
