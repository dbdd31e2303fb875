/*
 * Decides whether an implementation data type and a record layout group have the same tree shape.
 * Each side is turned into a tree of DTRepresentation nodes that hold a category and a child
 * count. The data type side reads the resolved category and sub-elements of each element. The
 * layout side infers ARRAY when a group has a from value and STRUCTURE otherwise, and makes a
 * VALUE leaf for each V. The data type tree then drives a recursive comparison against the layout
 * tree, and both trees are rebuilt on every call.
 */
package eb.tresos.swcutils.api.compatibility.asr40;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.asr40.IConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CompoundPrimitivesDataTypeMappingChecker {

    public static boolean doRecLayoutDetailsMatchIDT(IImplementationDataType implementationDataType, ISwRecordLayoutGroup swRecordLayoutGroup) {
        DTRepresentation parsedIDT = parseIDT(implementationDataType);
        DTRepresentation parsedSwRecordLayoutGroup = parseSwRecordLayoutGroup(swRecordLayoutGroup);

        // The data type tree is the receiver, so its children choose layout partners. The result
        // is true only when the root categories and counts agree and every child matches
        // recursively. For example, a STRUCTURE with two elements that resolve to VALUE with no
        // sub-elements matches a group without a from value that holds two Vs.
        return parsedIDT.compare(parsedSwRecordLayoutGroup);
    }

    /**
     * numberOfChildren is the count reported by the source and can differ from
     * listofChildren.size(), because a structure group whose single entry is a V is stored as a
     * VALUE leaf with count 0.
     */
    private static class DTRepresentation {

        private final String category;
        private int numberOfChildren = 0;
        /**
         * Children are stored in insertion order, but compare pairs them without regard to
         * position.
         */
        private final List<DTRepresentation> listofChildren = new ArrayList<>();

        public DTRepresentation(String category, int numberOfChildren) {
            this.category = category;
            this.numberOfChildren = numberOfChildren;
        }

        public String getCategory() {
            return category;
        }

        public int getNumberOfChildren() {
            return numberOfChildren;
        }

        public List<DTRepresentation> getListofChildren() {
            return Collections.unmodifiableList(listofChildren);
        }

        /**
         * This recurses depth-first. Each element's count is its own sub-element count, so on this
         * side the count always equals the size of the child list.
         */
        public void addSubElements(Collection<? extends IImplementationDataTypeElement> subElements) {
            for (IImplementationDataTypeElement idte : subElements) {
                DTRepresentation dtRepresentation = new DTRepresentation(DataTypeUtils.resolveCategoryOfImplementationDataType(idte),
                        idte.getSubElements().size());
                dtRepresentation.addSubElements(idte.getSubElements().values());
                listofChildren.add(dtRepresentation);
            }
        }

        public void addSubElementsFromswRecordLayoutGroup(Set<? extends ISwRecordLayoutGroup> swRecordLayoutGroups) {
            for (ISwRecordLayoutGroup iSwRecordLayoutGroup : swRecordLayoutGroups) {
                // A nested group is classified the same way as the root in
                // parseSwRecordLayoutGroup.
                String dataTypeCategory = (iSwRecordLayoutGroup.getSwRecordLayoutGroupFrom() != null ? IConstants.DATA_TYPE_CATEGORY_ARRAY
                        : IConstants.DATA_TYPE_CATEGORY_STRUCTURE);
                // The count includes both nested groups and Vs, which mirrors how a data type
                // element counts all of its sub-elements.
                int size = (iSwRecordLayoutGroup.getSwRecordLayoutGroups().size()) + (iSwRecordLayoutGroup.getSwRecordLayoutVs().size());
                // a structure group whose single entry is a V is treated as a plain value
                if (dataTypeCategory.equals(IConstants.DATA_TYPE_CATEGORY_STRUCTURE) && size == 1
                        && !iSwRecordLayoutGroup.getSwRecordLayoutVs().isEmpty()) {
                    // The count of 0 means this leaf can only match a data type child that has no
                    // sub-elements and whose category resolves to VALUE.
                    listofChildren.add(new DTRepresentation(IConstants.DATA_TYPE_CATEGORY_VALUE, 0));
                    continue;
                }
                DTRepresentation dTRepresentation = new DTRepresentation(dataTypeCategory, size);
                // Groups are added before Vs, but the order does not matter because compare
                // searches the children without regard to order.
                dTRepresentation.addSubElementsFromswRecordLayoutGroup(iSwRecordLayoutGroup.getSwRecordLayoutGroups());
                dTRepresentation.addSubElementsFromSwRecordLayoutVs(iSwRecordLayoutGroup.getSwRecordLayoutVs());
                listofChildren.add(dTRepresentation);
            }
        }

        public void addSubElementsFromSwRecordLayoutVs(Set<? extends ISwRecordLayoutV> swRecordLayoutVs) {

            // Only the number of Vs is used; nothing inside a V is read.
            for (int i = 0; i < swRecordLayoutVs.size(); i++) {
                listofChildren.add(new DTRepresentation(IConstants.DATA_TYPE_CATEGORY_VALUE, 0));
            }
        }

        /**
         * Count and category must agree at this node first. After that, each of this node's
         * children needs its own matching child on the other side. A matched child is not reused,
         * so two IDT children cannot pair with one layout child.
         */
        public boolean compare(DTRepresentation parsedSwRecordLayoutGroup) {
            // Checking the counts first rejects a node early, before any of its children are
            // explored.
            boolean match = (this.numberOfChildren == parsedSwRecordLayoutGroup.getNumberOfChildren()
                    && this.category.equals(parsedSwRecordLayoutGroup.getCategory()));

            if (match) {
                List<DTRepresentation> unmatchedChildren = new ArrayList<>(parsedSwRecordLayoutGroup.getListofChildren());
                for (DTRepresentation dtRepresentation : listofChildren) {
                    // The pairing is greedy and takes the first layout child that matches. Because
                    // DTRepresentation does not override equals, remove deletes that exact
                    // instance by identity and returns true; when nothing matches, the result
                    // falls back to false.
                    boolean foundMatchingChild = unmatchedChildren.stream().filter(layoutChild -> dtRepresentation.compare(layoutChild))
                            .findFirst().map(unmatchedChildren::remove).orElse(false);
                    match = match && foundMatchingChild;
                    if (!match) {
                        // The loop stops at the first unpaired child, so the remaining children
                        // are not compared.
                        break;
                    }
                }
            }
            return match;
        }

        @Override
        public String toString() {
            // The string nests the child lists recursively, which shows the whole tree when a
            // mismatch is investigated.
            return "{ category=" + category + " numberOfChildren=" + numberOfChildren + " " + listofChildren + " }";
        }
    }

    private static DTRepresentation parseIDT(IImplementationDataType idt) {

        // The root count is the number of top-level sub-elements, taken the same way as for nested
        // elements.
        DTRepresentation topDT = new DTRepresentation(DataTypeUtils.resolveCategoryOfImplementationDataType(idt), idt.getSubElements().size());
        topDT.addSubElements(idt.getSubElements().values());

        return topDT;
    }

    private static DTRepresentation parseSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) {

        // Unlike nested groups, the root is never collapsed to a VALUE leaf, even when it holds a
        // single V.
        String inferredTopCategory = (swRecordLayoutGroup.getSwRecordLayoutGroupFrom() != null ? IConstants.DATA_TYPE_CATEGORY_ARRAY
                : IConstants.DATA_TYPE_CATEGORY_STRUCTURE);
        DTRepresentation topDT = new DTRepresentation(inferredTopCategory,
                (swRecordLayoutGroup.getSwRecordLayoutGroups().size()) + (swRecordLayoutGroup.getSwRecordLayoutVs().size()));
        topDT.addSubElementsFromswRecordLayoutGroup(swRecordLayoutGroup.getSwRecordLayoutGroups());
        topDT.addSubElementsFromSwRecordLayoutVs(swRecordLayoutGroup.getSwRecordLayoutVs());

        return topDT;
    }
}
