/*
 * Contract built on ASM visitors: implementers can rewrite the interface list (unchanged by
 * default), expose name-keyed string arrays, give a MethodVisitor per method name, and add to a
 * ClassVisitor (no-op by default).
 */
package ellevio.suikehappyghast.inter;

import java.util.Map;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;

public interface IMethod {
    default String[] getInterfaces(String[] interfaces) {
        return interfaces;
    }

    Map<String, String[]> getMethods();

    MethodVisitor setMethodType(String methodName);

    default void addValue(ClassVisitor cw) {};
}
