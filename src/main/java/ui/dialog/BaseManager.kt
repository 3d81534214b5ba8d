package ui.dialog

/**
 * Common base of the app-wide singleton managers.
 */
open class BaseManager
