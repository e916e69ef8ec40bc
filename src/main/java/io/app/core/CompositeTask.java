/*
 * Groups tasks into a tree. A visitor sees this task first and then each child in list order,
 * recursing through nested composites. Reset empties the child list before the base reset runs.
 */
package io.app.core;

import java.util.ArrayList;

public class CompositeTask
        extends Task {
    public ArrayList<Task> children = new ArrayList<>();

    @Override
    public void accept(TaskVisitor visitor) {
        super.accept(visitor);
        int numberItems = children.size();
        for (int i = 0; i < numberItems; i++) {
            children.get(i).accept(visitor);
        }
    }

    /**
     * Detach all the children
     */
    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    /**
     * Recurses depth-first into each child that is itself a composite. A null child list ends the
     * walk at that level.
     */
    public void detachChildren() {
        ArrayList<Task> children = this.children;
        if (children == null) {
            return;
        }
        int numberChildren = children.size();
        for (int i = 0; i < numberChildren; i++) {
            Task child = this.children.get(i);
            if (child instanceof CompositeTask) {
                CompositeTask compTask = (CompositeTask) child;
                compTask.detachChildren();
            }
        }
    }

}
