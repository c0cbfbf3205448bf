/*
 * Base for beans that report field changes through a PropertyChangeSupport built with the bean as
 * its source. Listeners may subscribe to one named property or to all properties. Subclasses fire
 * changes through the typed overloads and define assign to take another bean's values.
 */
package unnamed;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Java Bean利用PropertyChangeSupport实现Observer模式
 */
public abstract class ObservableBean {
    public static final String ALL_PROPERTY = "all";
    protected PropertyChangeSupport changeSupport = new PropertyChangeSupport(
            this);

    public void addPropertyChangeListener(String property,
                                          PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(property, listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String property,
                                             PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(property, listener);
    }

    /**
     * Per java.beans rules, equal old and new values fire nothing, so setting a field to its
     * current value notifies no listener.
     */
    public void firePropertyChange(String property, int oldValue, int newValue) {
        changeSupport.firePropertyChange(property, oldValue, newValue);
    }

    protected void firePropertyChange(String property, boolean oldValue,
                                      boolean newValue) {
        changeSupport.firePropertyChange(property, oldValue, newValue);
    }

    public abstract void assign(ObservableBean bean);

    /**
     * Both values null still fires, since PropertyChangeSupport only skips equal non-null pairs.
     */
    public void firePropertyChange(String property, Object oldValue,
                                   Object newValue) {

        changeSupport.firePropertyChange(property, oldValue,
                newValue);
    }

}
