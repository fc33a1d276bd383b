package com.ixdabex.business.utility.taskmanager

/** The app's task manager under the name the feature code uses. */
typealias TaskManager = TaskManager2
