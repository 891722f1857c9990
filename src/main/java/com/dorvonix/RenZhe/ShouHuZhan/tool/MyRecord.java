/*
 * Keeps named int records as files in the app's files directory through one shared instance. Ints
 * are written in two ways. open, addInt and save gather ints in a shared buffer and write them
 * under a name. saveInt writes its values in one step from a buffer of its own. readInt and
 * getInitData read through load, where a missing or unreadable file counts as no record.
 */
package com.dorvonix.RenZhe.ShouHuZhan.tool;

import com.dorvonix.RenZhe.ShouHuZhan.Activity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 记录集: each name holds ints, big-endian as DataOutputStream writes them, in a file of that
 * name in the app's private storage.
 */
public class MyRecord {

	private static MyRecord record;
	private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public static MyRecord getInstance() {
		if (record == null) {
			record = new MyRecord();
		}
		return record;
	}

	private File file(String name) {
		// Every read and write goes through Activity.am, so it must be set before any record is
		// used.
		return new File(Activity.am.getFilesDir(), name);
	}

	// 开始一条记录
	public void open(String name) {
		buffer.reset();
	}

	public byte[] read(String name) {
		try {
			return Files.readAllBytes(file(name).toPath());
		} catch (IOException e) {
			return null;
		}
	}

	public void addInt(int value) {
		try {
			new DataOutputStream(buffer).writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 保存加入的数据
	public void save(String name) {
		write(name, buffer);
		// Cleared after writing so the next record starts empty.
		buffer.reset();
	}

	private void write(String name, ByteArrayOutputStream data) {
		try (FileOutputStream out = new FileOutputStream(file(name))) {
			data.writeTo(out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		buffer.reset();
	}

	public int readInt(String key) {
		int[] value = new int[1];
		// A missing file leaves value[0] at 0, so readInt gives 0 when there is no record.
		load(key, value);
		return value[0];
	}

	public void saveInt(String key, int value) {
		saveInt(key, new int[] { value });
	}

	// Written apart from open/addInt/save, which the game loop may be using meanwhile.
	public void saveInt(String key, int[] values) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(data);
		try {
			for (int v : values) {
				out.writeInt(v);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(key, data);
	}

	// 没有记录时才保存
	public void getInitData(String key, int value) {
		if (read(key) == null) {
			saveInt(key, value);
		}
	}

	// 没有记录时保存, 否则读入到 values
	public void getInitData(String key, int[] values) {
		if (!load(key, values)) {
			saveInt(key, values);
		}
	}

	private boolean load(String key, int[] values) {
		byte[] b = read(key);
		if (b == null) {
			return false;
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
		try {
			// Stops at whichever ends first: a 4-byte file read into a 3-int array fills only
			// values[0] and leaves the others as they were, and extra ints in the file are
			// ignored.
			for (int i = 0; i < values.length && in.available() >= 4; i++) {
				values[i] = in.readInt();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}
}
