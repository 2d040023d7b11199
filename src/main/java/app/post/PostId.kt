/*
 * Wraps a post identifier that may be null.
 */
package app.post

class PostId constructor(val postId: String?)
