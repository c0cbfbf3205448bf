/*
 * Collects every compiled class whose name ends in Proto under the proto package directory. It
 * loads each one by reflection and checks its descriptor's package and Java options, then checks
 * that each inner message's default instance points back to that descriptor. Failures are gathered
 * per class instead of stopping at the first. A final pass checks that each file's dependencies
 * are the same descriptor objects found under those file names.
 */
package com.dratera.lannono.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dratera.lannono.proto.common.ZHStatusProto;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Message;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every outer class of the IM protocol (the first-commit ones and those generated from src/main/proto)
 * builds its file descriptor at class load, and all of them make one descriptor pool in one proto package.
 */
public class ProtoDescriptorsTest {

    /** 18 first-commit outer classes kept in the build and 86 generated ones. */
    private static final int OUTER_CLASSES = 104;

    @Test
    public void everyOuterClassLoadsItsDescriptor() throws Exception {
        List<String> names = new ArrayList<String>();
        // Scans the directory that the compiled ZHStatusProto came from. If the classes sit in a
        // jar, listFiles returns null, nothing is collected, and the count check fails.
        File root = new File(ZHStatusProto.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        collect(new File(root, "com/dratera/lannono/proto"), "com.dratera.lannono.proto", names);
        assertTrue("outer classes found: " + names.size(), names.size() >= OUTER_CLASSES);

        Map<String, FileDescriptor> byFile = new HashMap<String, FileDescriptor>();
        List<String> failures = new ArrayList<String>();
        for (String name : names) {
            try {
                Class<?> outer = Class.forName(name);
                FileDescriptor fd = (FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
                assertEquals(name, "DrateRaIM", fd.getPackage());
                assertEquals(name, outer.getPackage().getName(), fd.getOptions().getJavaPackage());
                assertEquals(name, outer.getSimpleName(), fd.getOptions().getJavaOuterClassname());
                // Map.put returns the previous value, so a second outer class that declares the
                // same proto file name fails here.
                assertEquals(name, null, byFile.put(fd.getName(), fd));
                for (Class<?> inner : outer.getDeclaredClasses()) {
                    if (Message.class.isAssignableFrom(inner)) {
                        Message message = (Message) inner.getMethod("getDefaultInstance").invoke(null);
                        assertSame(inner.getName(), fd, message.getDescriptorForType().getFile());
                        // Reading the fields goes through the message's reflection tables, so a
                        // fault in them also surfaces here.
                        message.getAllFields();
                    }
                }
            } catch (InvocationTargetException e) {
                // An exception thrown inside an invoked method or initializer arrives wrapped; the
                // cause names the real error.
                failures.add(name + ": " + e.getCause());
            } catch (Throwable e) {
                // Also catches the AssertionError from the asserts above, so one bad class is
                // recorded and the loop goes on.
                failures.add(name + ": " + e);
            }
        }
        assertEquals(failures.toString(), 0, failures.size());

        // the dependencies of each file are the very descriptors of the outer classes that own those files
        for (FileDescriptor fd : byFile.values()) {
            for (FileDescriptor dependency : fd.getDependencies()) {
                // If a dependency's file was not among the collected classes, get returns null and
                // this check fails too.
                assertSame(fd.getName() + " -> " + dependency.getName(), byFile.get(dependency.getName()), dependency);
            }
        }
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, names);
            } else if (n.endsWith("Proto.class")) {
                names.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
            }
        }
    }
}
