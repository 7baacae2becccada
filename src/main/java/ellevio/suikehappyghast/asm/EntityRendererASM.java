/*
 * Rewrites the bytecode of any class whose transformed name contains the EntityRenderer class
 * name. In its method f with descriptor (F)V, the fourth double stored to a local is passed, with
 * local slot 2, through AngleDistance.get, and the result is written back. transform reads the
 * class, EntityRendererVisitor wraps only the matching method, and EntityRendererMethodVisitor
 * counts DSTORE instructions and adds the call once.
 */
package ellevio.suikehappyghast.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class EntityRendererASM implements IClassTransformer {

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // A substring test, so nested classes whose names start with this name are rewritten too;
        // every other class is returned unchanged.
        if (transformedName.contains("net.minecraft.client.renderer.EntityRenderer")) {
            ClassReader cr = new ClassReader(basicClass);
            // COMPUTE_MAXS recomputes the stack size, which the injected reference plus double
            // (three slots) can raise.
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            ClassVisitor cv = new EntityRendererVisitor(cw);
            cr.accept(cv, 0);
            return cw.toByteArray();
        }
        return basicClass;
    }

    static class EntityRendererVisitor extends ClassVisitor {
        EntityRendererVisitor(ClassVisitor cv) {
            super(Opcodes.ASM5, cv);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
            // 目标方法：混淆名 f，描述符 (F)V
            if ("f".equals(name) && "(F)V".equals(desc)) {
                return new EntityRendererMethodVisitor(mv);
            }
            return mv;
        }
    }

    static class EntityRendererMethodVisitor extends MethodVisitor {
        private boolean injected = false;
        /**
         * Counts DSTOREs in visiting order; a new visitor is made for each matching method, so
         * counting starts at zero there.
         */
        private int doubleStoreCount = 0;

        EntityRendererMethodVisitor(MethodVisitor mv) {
            super(Opcodes.ASM5, mv);
        }

        @Override
        public void visitVarInsn(int opcode, int var) {
            if (opcode == Opcodes.DSTORE) {
                // The original store is forwarded first, so the injected code reads the value just
                // stored.
                super.visitVarInsn(opcode, var);

                doubleStoreCount++;

                // 在第 4 次 double 存储之后注入
                if (doubleStoreCount == 4) {
                    injectCameraDistance(var);
                }
            } else {
                super.visitVarInsn(opcode, var);
            }
        }

        /**
         * Pushes slot 2 then the double, matching the (Entity, double) argument order, and stores
         * the result in the same slot, so later reads of that local see the adjusted value. Slot 2
         * must hold an Entity reference here or the class fails verification.
         */
        private void injectCameraDistance(int varIndex) {
            if (injected) return;
            injected = true;

            // 加载 param2 (Entity类型，索引2)，并调用静态方法获取距离
            // 注意：需要先加载 Entity，再加载参数，顺序不能反！
            mv.visitVarInsn(Opcodes.ALOAD, 2);               // 加载 param2
            mv.visitVarInsn(Opcodes.DLOAD, varIndex);         // 加载参数
            mv.visitMethodInsn(Opcodes.INVOKESTATIC,
                    "ellevio/suikehappyghast/client/render/AngleDistance",
                    "get",
                    "(Lnet/minecraft/entity/Entity;D)D",
                    false);
            mv.visitVarInsn(Opcodes.DSTORE, varIndex);       // 存回
        }
    }

}
