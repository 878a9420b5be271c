/*
 * Extends Observable so every notifyObservers call marks the state changed before delivering, and
 * keeps a separate duplicate-free, null-free list of added observers that callers can read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class AdObservable extends Observable {

    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer o) {
        super.addObserver(o);
        if (null != o) {
            if (!observers.contains(o)) {
                observers.add(o);
            }
        }
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        observers.clear();
    }

    /**
     * Returns the internal list itself, so callers see later additions and clears.
     */
    public List<Observer> getObservers() {
        return observers;
    }
    
    @Override
    public void notifyObservers(Object arg) {
        // Observable skips delivery unless the changed flag is set, so setting it here makes every
        // call reach the observers.
        setChanged();
        super.notifyObservers(arg);
    }
}
