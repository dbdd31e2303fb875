package eb.tresos.swcutils.api;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterable over several collections, one after the other, without copying them.
 * @param <T> The element type.
 */
public class LightweightIterable<T> implements Iterable<T> {
	
	private final Collection<? extends T>[] collections;
	
	/**
	 * Creates an iterable over the given collections.
	 * @param collections The collections to iterate over, in this order.
	 */
	@SafeVarargs
	public LightweightIterable(final Collection<? extends T>... collections) {
		this.collections = collections;
	}
	
	/**
	 * Returns a new iterator which starts at the first element of the first collection.
	 * @return A new iterator over the elements of all collections.
	 */
	@Override
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			private int nextIndex = 0;
			private Iterator<? extends T> current = Collections.emptyIterator();
			
			@Override
			public boolean hasNext() {
				while (!current.hasNext() && nextIndex < collections.length) {
					current = collections[nextIndex++].iterator();
				}
				return current.hasNext();
			}
			
			@Override
			public T next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return current.next();
			}
		};
	}
}
