/*
 * Collects small methods that print a clock comparison, return a new Date, loop ten times doing
 * nothing, throw a wrapped exception or print a greeting. Instance methods first XOR a fixed
 * constant into the private digest field, the only state they share; none calls another, so any
 * call order gives the same digest for the same set of calls. Static greet methods never touch
 * digest.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DummyRoutines {
    /**
     * Starts at 0. From zero, checkClock2 then checkClock5 give 4 ^ 34 = 38, and currentDate35,
     * which XORs 38, brings it back to 0.
     */
    private int digest;

    /**
     * Its args are never read, and being static it has no access to digest.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The start reading is compared with two later readings, one per condition, so the second test
     * does not see the value the first one used: start 2000 with readings 2000 and 2001 prints the
     * third message.
     */
    void checkClock2() {
        digest ^= 4;
        long start = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between readings.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        digest ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message Failed;
     * digest has already changed by then and is not restored.
     */
    void failWrapped7() {
        digest ^= 45;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Catching and wrapping here means the method needs no throws clause; the wrapper is
            // definitely assigned because the try block can only end by throwing.
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops ten times with an empty body; only digest changes.
     */
    void spin3() {
        digest ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped10() {
        digest ^= 74;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void checkClock12() {
        digest ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares constant 45 with failWrapped7, so calling both leaves digest where it was.
     */
    void checkClock13() {
        digest ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a newly built Date with the current time in milliseconds; callers each get their own
     * object.
     */
    Date currentDate14() {
        digest ^= 40;
        Date now = new Date();
        return now;
    }

    void spin15() {
        digest ^= 44;
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped16() {
        digest ^= 94;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    /**
     * Uses 95, the same constant as failWrapped26, so the two cancel.
     */
    void spin17() {
        digest ^= 95;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses 4, like checkClock2, so calling both has no net effect on digest.
     */
    void spin18() {
        digest ^= 4;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClock19() {
        digest ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet20(String[] args) {
        System.out.println("Hello");
    }

    public static void greet21(String[] args) {
        System.out.println("Hello");
    }

    public static void greet22(String[] args) {
        System.out.println("Hello");
    }

    void checkClock23() {
        digest ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spin9() {
        digest ^= 48;
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate24() {
        digest ^= 25;
        Date now = new Date();
        return now;
    }

    public static void greet25(String[] args) {
        System.out.println("Hello");
    }

    void spin6() {
        digest ^= 60;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Callers see only an unchecked exception and must call getCause to reach the inner one.
     */
    void failWrapped26() {
        digest ^= 95;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    public static void greet27(String[] args) {
        System.out.println("Hello");
    }

    void spin11() {
        digest ^= 8;
        for (int i = 0; i < 10; i++) ;
    }

    void spin38() {
        digest ^= 84;
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet28(String[] args) {
        System.out.println("Hello");
    }

    void checkClock29() {
        digest ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate30() {
        digest ^= 72;
        Date now = new Date();
        return now;
    }

    public static void greet31(String[] args) {
        System.out.println("Hello");
    }

    void spin39() {
        digest ^= 63;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Follows the same three-way choice as checkClock2.
     */
    void checkClock32() {
        digest ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies 34, like checkClock5, so the two cancel.
     */
    void checkClock33() {
        digest ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped34() {
        digest ^= 50;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    Date currentDate35() {
        digest ^= 38;
        Date now = new Date();
        return now;
    }

    public static void greet36(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 70; the trailing semicolon makes the loop body empty.
     */
    void spin0() {
        digest ^= 70;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The Date is fixed when created and does not advance afterwards.
     */
    Date currentDate37() {
        digest ^= 55;
        Date now = new Date();
        return now;
    }

}
