/*
 * Layout run for a barrier widget: its single start dependency is placed at the minimum or maximum
 * of one edge of the referenced widgets, plus the barrier margin. buildEdges wires the graph.
 * measure resolves the value once the targets are known. applyPosition then copies the value into
 * the widget's x or y. The barrier's own start and end anchors are made to depend on that value.
 * After reset clears the start, buildEdges must run again before measuring.
 */
package io.app.core;

public class DependencyLayoutNode extends LayoutRun {
    public DependencyLayoutNode(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public void reset() {
        this.runGroup = null;
        this.start.clear();
    }

    /**
     * Two-way link: the target anchor becomes a dependent of this start, and this start becomes
     * one of its targets.
     */
    public final void connect(LayoutDependency targetAnchor) {
        this.start.dependents.add(targetAnchor);
        targetAnchor.targets.add(this.start);
    }

    @Override
    public void applyPosition() {
        // Orientations 0 and 1 place the barrier horizontally, so the value goes to x; all others
        // go to y.
        if (this.widget instanceof BarrierWidget) {
            int orientation = ((BarrierWidget) this.widget).barrierType;
            if (orientation == 0 || orientation == 1) {
                this.widget.x = start.value;
            } else {
                this.widget.y = start.value;
            }
        }
    }

    @Override
    public void buildEdges() {
        // Orientation picks the child edge and the start type code: 0 uses horizontal starts (type
        // 4), 1 horizontal ends (5), 2 vertical starts (6) and 3 vertical ends (7). Any other
        // nonzero value wires nothing beyond the delegated flag.
        if (this.widget instanceof BarrierWidget) {
            this.start.delegated = true;
            int orientation = ((BarrierWidget) this.widget).barrierType;
            boolean ignoreGone = ((BarrierWidget) this.widget).allowsGoneWidget;
            int count = ((BarrierWidget) this.widget).widgetCount;
            if (orientation != 0) {
                if (orientation == 1) {
                    this.start.type = 5;
                    for (int i = 0; i < count; i++) {
                        LayoutWidget child = ((BarrierWidget) this.widget).widgets[i];
                        // Children whose visibility is 8 are left out unless allowsGoneWidget is
                        // set, so they do not move the barrier.
                        if (ignoreGone || child.visibility != 8) {
                            LayoutDependency dependency = child.horizontalRun.end;
                            dependency.dependents.add(this.start);
                            this.start.targets.add(dependency);
                        }
                    }
                    // The barrier's own horizontal anchors depend on its computed position, so
                    // they resolve after it.
                    connect(this.widget.horizontalRun.start);
                    connect(this.widget.horizontalRun.end);
                } else if (orientation == 2) {
                    this.start.type = 6;
                    for (int i = 0; i < count; i++) {
                        LayoutWidget child = ((BarrierWidget) this.widget).widgets[i];
                        if (ignoreGone || child.visibility != 8) {
                            LayoutDependency dependency = child.verticalRun.start;
                            dependency.dependents.add(this.start);
                            this.start.targets.add(dependency);
                        }
                    }
                    connect(this.widget.verticalRun.start);
                    connect(this.widget.verticalRun.end);
                } else if (orientation == 3) {
                    this.start.type = 7;
                    for (int i = 0; i < count; i++) {
                        LayoutWidget child = ((BarrierWidget) this.widget).widgets[i];
                        if (ignoreGone || child.visibility != 8) {
                            LayoutDependency dependency = child.verticalRun.end;
                            dependency.dependents.add(this.start);
                            this.start.targets.add(dependency);
                        }
                    }
                    connect(this.widget.verticalRun.start);
                    connect(this.widget.verticalRun.end);
                }
            } else {
                this.start.type = 4;
                for (int i = 0; i < count; i++) {
                    LayoutWidget child = ((BarrierWidget) this.widget).widgets[i];
                    if (ignoreGone || child.visibility != 8) {
                        LayoutDependency dependency = child.horizontalRun.start;
                        dependency.dependents.add(this.start);
                        this.start.targets.add(dependency);
                    }
                }
                connect(this.widget.horizontalRun.start);
                connect(this.widget.horizontalRun.end);
            }
        }
    }

    /**
     * Casts unconditionally, so this must only run for barrier widgets, after every target in
     * start.targets has a value.
     */
    @Override
    public void measure(LayoutSolver system) {
        BarrierWidget parent = (BarrierWidget) this.widget;
        int orientation = parent.barrierType;
        int rightStartVal = 0;
        int leftStartVal = -1;
        // One pass tracks both the minimum (leftStartVal, with -1 as the not-yet-set marker) and
        // the maximum (rightStartVal, starting at 0) of the target values.
        for (LayoutDependency v : start.targets) {
            int val = v.value;
            if (leftStartVal == -1 || val < leftStartVal) {
                leftStartVal = val;
            }
            if (rightStartVal < val) {
                rightStartVal = val;
            }
        }
        // Orientations 0 and 2 take the minimum, 1 and 3 the maximum; with targets 10, 40 and 25
        // and margin 8, orientation 0 resolves to 18 and orientation 1 to 48. With no targets the
        // result is -1 + margin or 0 + margin.
        if (orientation == 0 || orientation == 2) {
            this.start.resolve(leftStartVal + parent.margin);
        } else {
            this.start.resolve(rightStartVal + parent.margin);
        }
    }
}
