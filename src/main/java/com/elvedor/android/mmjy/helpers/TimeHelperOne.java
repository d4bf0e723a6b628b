/*
 * Groups small methods that each perform one fixed action: printing "Hello", comparing successive
 * readings of the system clock, running an empty ten-step loop, creating a Date for the current
 * moment, or throwing a wrapped exception. Every instance method first XORs its own constant into
 * the shared private state field. The static printers never touch state, and no method calls
 * another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.helpers;

import java.util.Date;

public class TimeHelperOne {

    /**
     * Starts at 0 and changes only through XOR with a per-method constant. XOR is commutative and
     * undoes itself, so the value depends only on how often each method ran, not on the order. For
     * example, checkClock1 then newDate4 gives 0x56 ^ 0x14 = 0x42, and calling checkClock1 again
     * leaves 0x14. Each update is a plain read-modify-write with no synchronization.
     */
    private int state;

    public static void printHello0(String[] args) {
        // Ignores args, so null or an empty array behaves the same. Because it is static and not
        // named main, it is not a program entry point.
        System.out.println("Hello");
    }

    void checkClock1() {
        state ^= 0x56;
        // This is wall-clock time in milliseconds, which moves backwards if the system time is set
        // back between readings. That is what makes the first branch reachable.
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void loopTen3() {
        state ^= 0x45;
        // The loop body is the empty statement after the header, so the loop only counts i from 0
        // to 9 and exits.
        for(int i = 0; i < 10; i++);
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date newDate4() {
        state ^= 0x14;
        // Builds a new mutable Date holding the current time on every call, so callers never share
        // one instance.
        return new Date();
    }

    void loopTen5() {
        state ^= 0x16;
        for(int i = 0; i < 10; i++);
    }

    void throwFailure6() {
        state ^= 0x58;
        try {
            // The throw always happens, so the catch below always runs and the method never
            // returns normally. The XOR above has already been applied by then.
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Wrapping the checked Exception in a RuntimeException means no throws clause is
            // needed. The cause stays reachable through getCause, and the new message is the
            // cause's toString: "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x48;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock8() {
        state ^= 0x20;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock9() {
        state ^= 0x2c;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    Date newDate10() {
        state ^= 0xc;
        return new Date();
    }

    void throwFailure11() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date newDate14() {
        state ^= 0x1e;
        return new Date();
    }

    void loopTen15() {
        state ^= 0x28;
        for(int i = 0; i < 10; i++);
    }

    Date newDate16() {
        state ^= 0x1a;
        return new Date();
    }

    void throwFailure17() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure18() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen20() {
        state ^= 0x55;
        for(int i = 0; i < 10; i++);
    }

    void loopTen21() {
        state ^= 0x54;
        for(int i = 0; i < 10; i++);
    }

    void throwFailure22() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock23() {
        state ^= 0x1b;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure24() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure27() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock28() {
        state ^= 0x40;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    Date newDate29() {
        state ^= 0x29;
        return new Date();
    }

    void loopTen30() {
        state ^= 0x2b;
        for(int i = 0; i < 10; i++);
    }

    Date newDate31() {
        state ^= 0x16;
        return new Date();
    }

    void loopTen32() {
        state ^= 0x37;
        for(int i = 0; i < 10; i++);
    }

    void throwFailure33() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate34() {
        state ^= 0x1e;
        return new Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    Date newDate36() {
        state ^= 0x1f;
        return new Date();
    }

    Date newDate37() {
        state ^= 0x15;
        return new Date();
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    Date newDate39() {
        // State is flipped before the Date is created, so the XOR applies even if the caller
        // discards the result.
        state ^= 0x31;
        return new Date();
    }

}
