package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for the engine's Array: a growable list whose size is the public field o; iteration is by index, so removal while iterating does not throw.
public class Array<T> implements Iterable<T> {
	public int o;
	private Object[] items = new Object[16];

	public void add(T value) {
		if (o == items.length) {
			items = Arrays.copyOf(items, o * 2);
		}
		items[o++] = value;
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		if (index < 0 || index >= o) {
			throw new IndexOutOfBoundsException("index " + index + ", size " + o);
		}
		return (T) items[index];
	}

	// Removes the first element identical to value.
	public boolean removeValue(T value) {
		for (int i = 0; i < o; i++) {
			if (items[i] == value) {
				System.arraycopy(items, i + 1, items, i, --o - i);
				items[o] = null;
				return true;
			}
		}
		return false;
	}

	public void clear() {
		Arrays.fill(items, 0, o, null);
		o = 0;
	}

	public Object[] toArray() {
		return Arrays.copyOf(items, o);
	}

	@Override
	public Iterator<T> iterator() {
		// A new iterator is made per call, so nested loops work; the engine's Array reuses cached
		// iterators and can reject nesting.
		return new Iterator<T>() {
			int i;

			@Override
			public boolean hasNext() {
				return i < o;
			}

			@Override
			public T next() {
				if (i >= o) {
					throw new NoSuchElementException();
				}
				return get(i++);
			}
		};
	}
}
