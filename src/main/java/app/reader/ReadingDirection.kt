/*
 * Names the two layout modes; the stored numbers are the reverse of the ordinals, since LTR has
 * ordinal 0 but is stored as 1.
 */
package app.reader

/**
 * How the reader lays a chapter out. RTL is vertical Japanese text read from right to left
 * (read/css/v.css and read/js/v.js, three page boxes) and is stored as 0 under "read_direction";
 * LTR is horizontal text (read/css/h.css and read/js/h.js) and is stored as 1.
 */
enum class ReadingDirection {
    LTR,
    RTL
}
