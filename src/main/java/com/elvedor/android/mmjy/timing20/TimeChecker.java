/*
 * Offers the same family of helpers as its sibling classes. Each instance method first XORs its
 * own mask into a private int, then does one fixed action: it allocates a Date, compares
 * wall-clock readings and prints the outcome, throws a wrapped exception, or spins an empty loop.
 * Static greeting methods print Hello and leave the field alone. The methods share only that field
 * and need no call order; their output depends on the clock and on the sequence of masks applied.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * Each instance keeps its own field, so calls on one TimeChecker never alter another's.
 */
public class TimeChecker {
    // toggled by the instance methods, never read
    private int state;

    /**
     * Rethrows the checked Exception as unchecked, so callers need no catch. The mask is applied
     * first, so the field changes even though the method never returns normally.
     */
    void failWrapped0() { state  ^= 0xa; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x64 also belongs to loopEmpty29: starting from 0, currentDate2 yields 0x64 and
     * loopEmpty29 then restores 0.
     */
    Date currentDate2() { state  ^= 0x64; return new Date(); }

    void failWrapped3() { state  ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() { state  ^= 0x49; return new Date(); }

    Date currentDate6() { state  ^= 0x58; return new Date(); }

    void failWrapped7() { state  ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Applies mask 0x38, the same as checkClock19, so running both clock checks leaves the field
     * unchanged while still printing two lines.
     */
    void checkClock8() {
        state  ^= 0x38;
        // Takes the baseline after the mask update, so that update falls outside the compared
        // span. With millisecond resolution, two reads made moments apart can return the same
        // value, which leads to the stood-still message even though time advanced.
        long timeStart = System.currentTimeMillis();
        // The strict less-than holds only when the wall clock steps backwards between reads,
        // because currentTimeMillis tracks system time rather than a monotonic counter.
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x1b is shared with loopEmpty21, so the two calls cancel.
     */
    Date currentDate9() { state  ^= 0x1b; return new Date(); }

    void checkClock11() {
        state  ^= 0x2d;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        state  ^= 0x11;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock14() {
        state  ^= 0x1d;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate17() { state  ^= 0x50; return new Date(); }

    void checkClock19() {
        state  ^= 0x38;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate20() { state  ^= 0x2a; return new Date(); }

    /**
     * Follows the same three-read pattern. For example, reads of 5000 then 5001 skip the first
     * branch, and a third read of 5001 fails the equality test, so the forward message prints.
     */
    void checkClock23() {
        state  ^= 0x23;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Its mask 0x63 appears nowhere else in this class. After this call, the field can return to
     * its earlier value only by calling failWrapped24 again, which also throws.
     */
    void failWrapped24() { state  ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClock25() {
        state  ^= 0x56;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped27() { state  ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDate28() { state  ^= 0x4f; return new Date(); }

    void checkClock30() {
        state  ^= 0x3;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void checkClock32() {
        state  ^= 0x2f;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate33() { state  ^= 0x5b; return new Date(); }

    void failWrapped34() { state  ^= 0x21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Mask 0x20 matches checkClock38: together the two calls print two lines and make no net
     * change to the field.
     */
    void checkClock35() {
        state  ^= 0x20;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock36() {
        state  ^= 0xb;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped37() { state  ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClock38() {
        state  ^= 0x20;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Takes a String array like an entry point but is not named main, so the JVM will not launch
     * it. A caller must invoke it directly and gets one Hello line.
     */
    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x50 is shared with currentDate17. The loop counter never leaves the method, and the
     * method returns nothing.
     */
    void loopEmpty10() {
        state  ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty29() {
        state  ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty16() {
        state  ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty15() {
        state  ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty18() {
        state  ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty22() {
        state  ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Mask 0x1b pairs with currentDate9: from any starting value s, currentDate9 then this call
     * give s ^ 0x1b ^ 0x1b = s.
     */
    void loopEmpty21() {
        state  ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void checkClockFirst() {
        state ^= 36;
        // t0 is the first of up to three separate clock reads, and each test below reads the clock
        // again. Example: t0 = 1000, the less-than test reads 1000 (not less), the equality test
        // reads 1001 (not equal), so the moving-forward message prints even though the first later
        // read matched t0.
        final long t0 = System.currentTimeMillis();
        // This branch can run only if the system clock is set back between reads, because
        // currentTimeMillis follows wall-clock time rather than a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 37;
        // The XOR has already been applied when the exception leaves, so the change to state
        // remains even though the method never returns normally. The caller gets an unchecked
        // exception whose cause is the Exception carrying the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        state ^= 65;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        state ^= 12;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because it is static, it cannot touch state. args is never read, so null or an empty array
     * still prints Hello, and since the name is not main the JVM never uses it as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgress() {
        state ^= 86;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current millisecond, so the caller owns the object
     * and changing it has no effect on later results.
     */
    Date getCurrentDate() {
        state ^= 39;
        Date d = new Date();
        return d;
    }

    public static void printGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCopy() {
        state ^= 77;
        Date d = new Date();
        return d;
    }

    void throwWrappedIssue() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= 28;
        Date d = new Date();
        return d;
    }

    void verifyClockOrder() {
        state ^= 85;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedError() {
        // getNowDate uses the same constant 28, so calling both, in either order, returns state to
        // its earlier value.
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTicket() {
        state ^= 96;
        Date d = new Date();
        return d;
    }

    Date getDateReference() {
        state ^= 59;
        Date d = new Date();
        return d;
    }

    Date getCurrentInstant() {
        state ^= 56;
        Date d = new Date();
        return d;
    }

    Date getDateSnapshot() {
        state ^= 31;
        Date d = new Date();
        return d;
    }

    void inspectClockTick() {
        state ^= 1;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        state ^= 27;
        Date d = new Date();
        return d;
    }

    Date getCurrentDateTime() {
        state ^= 71;
        Date d = new Date();
        return d;
    }

    void checkClockStatus() {
        state ^= 70;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        state ^= 23;
        Date d = new Date();
        return d;
    }

    Date getDateStamp() {
        state ^= 95;
        Date d = new Date();
        return d;
    }

    Date getDateMoment() {
        state ^= 86;
        Date d = new Date();
        return d;
    }

    void throwWrappedCrash() {
        // throwWrappedProblem also uses 58, so these two calls together leave state unchanged even
        // though both end in an exception.
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the ten iterations leave nothing behind and the
     * XOR is the method's only lasting effect.
     */
    void pauseIdleLoop() {
        state ^= 89;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitIdleLoop() {
        state ^= 16;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        // checkClockFirst also uses 36, and spinLoop's 37 matches throwWrappedError's, so each of
        // these pairs cancels out.
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        state ^= 22;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
