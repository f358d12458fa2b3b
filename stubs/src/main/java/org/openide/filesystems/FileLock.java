/*
 * A small replacement of the file API that the beans were written for: not the original.
 * The lock a FileObject hands out for writing; valid until it is released.
 */
package org.openide.filesystems;

public class FileLock {
	private final FileObject file;

	FileLock(FileObject file) {
		this.file = file;
	}

	public void releaseLock() {
		file.release(this);
	}
}
