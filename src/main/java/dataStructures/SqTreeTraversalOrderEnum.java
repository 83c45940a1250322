/*
 * Names two walk orders for a square tree: pre-order and post-order.
 */
package dataStructures;

public enum SqTreeTraversalOrderEnum {
	PRE_ORDER,
	POST_ORDER;
}
