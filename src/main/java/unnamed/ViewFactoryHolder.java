/*
 * Creates one default view factory on first use and returns it on every later call.
 */
package unnamed;

public class ViewFactoryHolder {

	private static DefaultViewFactory factory;

	public static ViewFactory getFactory() {
		if (factory == null) {
			factory = new DefaultViewFactory();
		}
		return factory;
	}
}
