/*
 * A small replacement of the file API that the beans were written for: not the original.
 * A file or folder on disk, over a java.io.File; a write needs the file's current lock.
 */
package org.openide.filesystems;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileObject {
	private final File file;
	private FileLock lock;

	public FileObject(File file) {
		this.file = file;
	}

	/**
	 * Fails while another lock on this file is held.
	 */
	public synchronized FileLock lock() throws IOException {
		if (lock != null) {
			// A second lock gives a plain IOException here, where NetBeans throws its subclass
			// FileAlreadyLockedException.
			throw new IOException(file + " is already locked");	// NOI18N
		}
		lock = new FileLock(this);
		return lock;
	}

	synchronized void release(FileLock released) {
		if (lock == released) {
			lock = null;
		}
	}

	public synchronized OutputStream getOutputStream(FileLock held) throws IOException {
		if (held == null || held != lock) {
			throw new IOException(file + " is not locked by the given lock");	// NOI18N
		}
		return new FileOutputStream(file);
	}

	public InputStream getInputStream() throws IOException {
		return new FileInputStream(file);
	}

	/**
	 * The child of this folder with the given name, or null when there is none.
	 */
	public FileObject getFileObject(String name) {
		File child = new File(file, name);
		return child.exists() ? new FileObject(child) : null;
	}

	/**
	 * Creates an empty file of the given name in this folder.
	 */
	public FileObject createData(String name) throws IOException {
		File child = new File(file, name);
		if (!child.createNewFile()) {
			throw new IOException(child + " already exists");	// NOI18N
		}
		return new FileObject(child);
	}
}
