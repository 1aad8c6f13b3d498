// Stand-in for the host platform's class.
package kd.bos.context;

public class OperationContext {
}
