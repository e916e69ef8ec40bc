package io.app.core;

import java.util.ArrayList;

/**
 * Groups widgets into anchors by their horizontal and vertical ids.
 */
public class ConstraintSolver {

    /**
     * Finds, merges or creates the anchor of the widget for the given orientation
     * and updates the widget's references to it.
     */
    public static Anchor connect(ConstraintWidget widget, int type, ArrayList<Anchor> connectionCreator, Anchor targetAnchor) {
        // Type 0 selects the horizontal id and any other type the vertical one; -1 means no anchor
        // yet.
        int targetAnchorId = type == 0 ? widget.horizontalId : widget.verticalId;
        // The widget's id differs from targetAnchor, so the list anchor with that id wins and a
        // given targetAnchor is merged into it and removed.
        if (targetAnchorId != -1 && (targetAnchor == null || targetAnchorId != targetAnchor.id)) {
            for (int i = 0; i < connectionCreator.size(); i++) {
                Anchor anchor = connectionCreator.get(i);
                if (anchor.id == targetAnchorId) {
                    if (targetAnchor != null) {
                        // merge the current anchor into the one found
                        targetAnchor.mergeInto(type, anchor);
                        connectionCreator.remove(targetAnchor);
                    }
                    targetAnchor = anchor;
                    break;
                }
            }
        } else if (targetAnchorId != -1) {
            return targetAnchor;
        }
        if (targetAnchor == null) {
            // look for an anchor already used by one of the container's widgets
            if (widget instanceof ConstraintContainer) {
                ConstraintContainer container = (ConstraintContainer) widget;
                int anchorIdInContainer = -1;
                // Only the first child that has an id for this orientation counts.
                for (int i = 0; i < container.widgetsCount; i++) {
                    ConstraintWidget w = container.widgets[i];
                    if (type == 0 && w.horizontalId != -1) {
                        anchorIdInContainer = w.horizontalId;
                        break;
                    } else if (type == 1 && w.verticalId != -1) {
                        anchorIdInContainer = w.verticalId;
                        break;
                    }
                }
                if (anchorIdInContainer != -1) {
                    for (int i = 0; i < connectionCreator.size(); i++) {
                        Anchor anchor = connectionCreator.get(i);
                        if (anchor.id == anchorIdInContainer) {
                            targetAnchor = anchor;
                            break;
                        }
                    }
                }
            }
            if (targetAnchor == null) {
                targetAnchor = new Anchor(type);
            }
            // The found or new anchor is added to the list before the widget is updated.
            connectionCreator.add(targetAnchor);
        }
        // If the anchor is not valid for the widget, it is still returned but the widget's ids and
        // runs stay unchanged.
        if (targetAnchor.isValidFor(widget)) {
            if (widget instanceof BarrierWidget) {
                BarrierWidget w = (BarrierWidget) widget;
                // The barrier policy is updated with the other orientation: barrierType 0 passes
                // 1, any other passes 0.
                w.barrierPolicy.update(w.barrierType == 0 ? 1 : 0, connectionCreator, targetAnchor);
            }
            // update the references on the widget
            if (type == 0) {
                widget.horizontalId = targetAnchor.id;
                widget.horizontalRun.update(type, connectionCreator, targetAnchor);
                widget.horizontalAnchor.update(type, connectionCreator, targetAnchor);
            } else {
                widget.verticalId = targetAnchor.id;
                widget.verticalStart.update(type, connectionCreator, targetAnchor);
                widget.verticalEnd.update(type, connectionCreator, targetAnchor);
                widget.verticalAnchor.update(type, connectionCreator, targetAnchor);
            }
            widget.baseline.update(type, connectionCreator, targetAnchor);
        }
        return targetAnchor;
    }

    /**
     * Checks whether either of the two dependencies allows the connection.
     *
     * @return true if the first or the second dependency allows it
     */
    public static boolean isConnectionAllowed(int startSide, int endSide, int f1, int f2) {
        // Flags 1 and 2 always allow; 4 allows unless its side is 2. E.g. f1=4 with startSide=2
        // and f2=0 gives false.
        boolean flag = f1 == 1 || f1 == 2 || (f1 == 4 && startSide != 2);

        boolean flag2 = f2 == 1 || f2 == 2 || (f2 == 4 && endSide != 2);

        return flag || flag2;
    }

    // Returns the anchor with the given id, or null if there is none.
    public static Anchor findAnchor(ArrayList<Anchor> list, int anchor) {
        // Linear search that returns the first anchor with a matching id.
        int count = list.size();
        for (int j = 0; j < count; j++) {
            Anchor a = list.get(j);
            if (anchor == a.id) {
                return a;
            }
        }
        return null;
    }

}
