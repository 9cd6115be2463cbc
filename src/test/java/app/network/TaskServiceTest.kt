/*
 * Checks that each task endpoint reports success for a new user, that the ad-video call sends its
 * type as a parameter, and that finishing a task twice is refused.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskServiceTest : ServerCase() {

    @Test
    fun eachTaskEndpointFinishesItsTask() {
        login()
        assertTrue(ok(TaskService.finishTask(1, "daily")).isSuccess())
        assertTrue(ok(TaskService.shareTask(2)).isSuccess())
        assertTrue(ok(TaskService.finishAdVideoTask(3, "video")).isSuccess())
        assertTrue(ok(TaskService.finishBusinessTask(4, "business")).isSuccess())
        assertEquals("video", lastParams("shua-yxdjq/task/common/adVideo")["type"])
    }

    @Test
    fun finishedTaskIsRefusedWithTheServersMessage() {
        login()
        ok(TaskService.finishTask(5, "daily"))
        refused(TaskService.finishTask(5, "daily"), "任务已完成")
    }
}
