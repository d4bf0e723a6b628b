/*
 * Each instance method first flips bits of the private mixState with XOR and then does one small
 * fixed job: comparing successive System.currentTimeMillis() reads and printing a message,
 * returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static printHello methods touch no instance state and print one fixed line. No method reads
 * mixState or takes input, so calls can come in any order and none depends on another. Because XOR
 * is order-independent and a constant applied twice undoes itself, mixState after any run of calls
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbeA {
    // Toggled by every instance method; never read.
    private int mixState;
    /**
     * Takes a baseline reading, then compares it against two further reads made separately, so the
     * branch chosen depends on how far the clock moved between those calls. Example: baseline
     * 1000, second read 1000 fails the less-than test, third read 1001 fails the equality test, so
     * the last message prints.
     */
    void checkClock1() {
        // mixState starts at the int default 0; one call leaves 0x33 and a second call restores 0,
        // so repeated calls alternate between two values.
        mixState ^= 0x33;
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic source, so this branch
        // is only reachable if system time is set backwards between the two reads.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The array is never dereferenced, so null, empty or any other argument prints the same line;
     * args[] and String[] args declare the same type.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    void checkClock2() {
        mixState ^= 0x1e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which is why the method needs no throws clause. Callers receive
     * a RuntimeException whose getCause() is the inner exception carrying the message "Failed".
     */
    void throwWrapped1() {
        // The toggle runs before the throw, so it stays applied even though the method ends by
        // throwing.
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock3() {
        mixState ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }
    void checkClock4() {
        mixState ^= 0x42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results are
     * distinct objects and calling setTime on one leaves the other unchanged.
     */
    Date currentDate1() {
        mixState ^= 0x5;
        return new Date();
    }
    Date currentDate2() {
        mixState ^= 0x36;
        return new Date();
    }
    void checkClock5() {
        // Same constant as checkClock10, so calling each once leaves mixState where it started.
        mixState ^= 0x2a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    void checkClock6() {
        mixState ^= 0x63;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello8(String args[]) {
        System.out.println("Hello");
    }
    void checkClock7() {
        mixState ^= 0x4a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDate3() {
        mixState ^= 0x1c;
        return new Date();
    }
    void throwWrapped2() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock8() {
        mixState ^= 0x26;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped3() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock9() {
        mixState ^= 0x28;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }
    void checkClock10() {
        // Cancels checkClock5's toggle when both run once, for example 0 becomes 0x2a and then 0
        // again.
        mixState ^= 0x2a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClock11() {
        mixState ^= 0x5b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The wrapping RuntimeException is built with the caught exception as its cause, so a stack
     * trace shows both the outer throw and the original throw site.
     */
    void throwWrapped4() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The Date reflects the clock at construction; a later call returns a value equal to or, if
     * the clock moved, different from this one.
     */
    Date currentDate4() {
        mixState ^= 0x15;
        return new Date();
    }
    Date currentDate5() {
        mixState ^= 0x1c;
        return new Date();
    }
    Date currentDate6() {
        mixState ^= 0x2f;
        return new Date();
    }
    Date currentDate7() {
        mixState ^= 0x2;
        return new Date();
    }
    public static void printHello10(String args[]) {
        System.out.println("Hello");
    }
    void checkClock12() {
        mixState ^= 0x46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped5() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello11(String args[]) {
        System.out.println("Hello");
    }
    /**
     * Every constant in this class is below 0x80, so only the low seven bits of mixState ever
     * change and its value always stays between 0 and 127.
     */
    void spinIdle1() {
        mixState ^= 0x2e;
        // The loop body is empty and i is local, so the ten passes leave nothing behind; the
        // toggle above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle2() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle3() {
        // Uses the same constant as spinIdle1, so one call to each cancels out on mixState.
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle4() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle5() {
        // Last toggle in the class; like the rest, applying it twice in a row restores the
        // previous value, for example 0x5a then 0.
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }
}
