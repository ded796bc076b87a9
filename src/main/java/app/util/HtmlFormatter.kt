package app.util

/**
 * Turns HTML fragments from the server into pages that fit the phone's width.
 */
object HtmlFormatter {
  /**
   * Wraps [body] in a page whose images and tables are never wider than the screen.
   */
  @JvmStatic
  fun format(body: String?): String =
    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
      "<style>img,table{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>${body ?: ""}</body></html>"

  /**
   * A message page: its title, address and time, the content title, then the message's own HTML.
   */
  @JvmStatic
  fun format(title: String?, address: String?, time: String?, contentTitle: String?, content: String?): String =
    format("<h3>${title ?: ""}</h3><p>${address ?: ""}</p><p>${time ?: ""}</p><h4>${contentTitle ?: ""}</h4>${content ?: ""}")
}
