package com.ixdabex.business.announcements.kmp.models

/**
 * Configuration state for Announcement web view popup display
 */
public class AnnouncementPopUpState public constructor() {
  public var visible: Boolean = false

  /**
   * Target URL to load in web view
   */
  public lateinit var url: String

  public var width: Int = 0

  public var height: Int = 0

  public lateinit var onDismiss: Function0<Unit>
}
