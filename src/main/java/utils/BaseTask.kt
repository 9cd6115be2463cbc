package utils

/** A unit of background work handed to util.TaskRunner. */
abstract class BaseTask : Runnable
