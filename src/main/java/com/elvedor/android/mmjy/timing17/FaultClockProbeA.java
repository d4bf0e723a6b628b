/*
 * Holds one int field that every instance method flips with its own XOR constant before doing a
 * small fixed action. That action is one of four: an empty ten-step loop, a new Date, a three-way
 * wall-clock comparison printed to standard output, or throwing a wrapped exception. The methods
 * share only that field and need no call order. Since XOR undoes itself, the field's value depends
 * only on which methods ran an odd number of times. The static printHello methods ignore the field
 * and need no instance.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class FaultClockProbeA {
    /**
     * Starts at 0 and changes only through XOR. For example, spinA then spinB gives 0x41 ^ 0x3c =
     * 0x7d, and a second spinA then leaves 0x3c.
     */
    private int state;
    void spinA() {
        // The toggle comes before the loop, and calling the method twice restores the previous
        // value.
        state ^= 0x41;
        // The loop body is empty, so the toggle above is the method's only effect on the object.
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateA() {
        state ^= 0x3e;
        // Each call builds a new Date holding the millisecond time at construction, so two calls
        // never return the same object.
        return new Date();
    }
    void checkClockA() {
        state ^= 0x5c;
        // This is the first wall-clock reading. Each condition below reads the clock again, so the
        // branches compare against separate later samples rather than one shared one.
        long then = System.currentTimeMillis();
        // Taken only if the system clock was set back between reads, because currentTimeMillis
        // follows adjustable wall time, not a monotonic counter.
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowA() {
        // The toggle is applied before the throw, so it stays in the field although the method
        // never returns normally.
        state ^= 0x0e;
        try {
            // The checked Exception is caught at once and wrapped. The method therefore needs no
            // throws clause, and callers get an unchecked RuntimeException whose cause carries the
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinB() {
        state ^= 0x3c;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateB() {
        state ^= 0x32;
        return new Date();
    }
    void checkClockB() {
        state ^= 0x4f;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowB() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // kill by rethrowing wrapped
    void failRethrowC() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockC() {
        state ^= 0x40;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinC() {
        state ^= 0x37;
        for (int i=0; i<10; i++) {
        }
    }
    // Print out hello
    public static void printHelloA(String s[]) {
        // Ignores its array argument, so any value including null works, and it never touches the
        // instance field.
        System.out.println("Hello");
    }
    void spinD() {
        state ^= 0x17;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateC() {
        state ^= 0x0d;
        return new Date();
    }
    // Print out hello
    public static void printHelloB(String s[]) {
        System.out.println("Hello");
    }
    void spinE() {
        state ^= 0x28;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateD() {
        state ^= 0x57;
        return new Date();
    }
    // kill by rethrowing wrapped
    void failRethrowD() {
        // Shares 0x07 with failRethrowE, so one call of each leaves the field unchanged: 0x07 ^
        // 0x07 = 0.
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinF() {
        state ^= 0x55;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateE() {
        // Shares 0x28 with spinE, so a call to each cancels out even though one makes a Date and
        // the other only loops.
        state ^= 0x28;
        return new Date();
    }
    void checkClockD() {
        state ^= 0x49;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // Print out hello
    public static void printHelloC(String s[]) {
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowE() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinG() {
        state ^= 0x58;
        for (int i=0; i<10; i++) {
        }
    }
    void spinH() {
        state ^= 0x61;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowF() {
        // Shares 0x42 with failRethrowC, so those two toggles also cancel in pairs.
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockE() {
        state ^= 0x1c;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // Print out hello
    public static void printHelloD(String s[]) {
        System.out.println("Hello");
    }
    void checkClockF() {
        state ^= 0x0c;
        long then = System.currentTimeMillis();
        // As in every clock check, exactly one message prints per call; only which one depends on
        // timing between reads.
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowG() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateF() {
        // Shares 0x57 with currentDateD, so calling both restores the field.
        state ^= 0x57;
        return new Date();
    }
    // kill by rethrowing wrapped
    void failRethrowH() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // kill by rethrowing wrapped
    void failRethrowI() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Print out hello
    public static void printHelloF(String s[]) {
        System.out.println("Hello");
    }
    // Print out hello
    public static void printHelloE(String s[]) {
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowJ() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // kill by rethrowing wrapped
    void failRethrowK() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Print out hello
    public static void printHelloG(String s[]) {
        // Like the other printHello methods, callable as FaultClockProbeA.printHelloG(null)
        // without creating an object.
        System.out.println("Hello");
    }
    // Print out hello
    public static void printHelloH(String s[]) {
        System.out.println("Hello");
    }
    Date currentDateG() {
        // The last toggle in this class. From 0, this call alone gives 0x26, and any later call
        // with another constant combines with it by XOR.
        state ^= 0x26;
        return new Date();
    }
}
