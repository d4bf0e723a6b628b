/*
 * Holds one private int that every instance method flips by XOR with a fixed constant, followed by
 * one short action. That action is one of: sample the wall clock and print whether it went back,
 * stood still or moved on; hand back a new Date; spin a ten-step loop with an empty body; or throw
 * a RuntimeException that wraps a checked Exception. The static Hello printers share no state with
 * the rest. The methods are independent and need no call order; driftState is the only thing they
 * share.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockDrift {

    /**
     * Starts at 0 and is changed only by XOR with constants from 8 to 100, so it stays within
     * 0..127. Several constants repeat across methods, so some pairs of calls cancel. For example,
     * checkClock1 and checkClock3 both use 100, and 0 ^ 100 ^ 100 = 0.
     */
    private int driftState;

    /**
     * Ignores params, so null and empty arrays give the same output. Each call prints one Hello
     * line and changes nothing.
     */
    public static void printHello1(String[] params) {
        System.out.println("Hello");
    }

    void checkClock1() {
        // Because checkClock3 applies the same 100, running these two an equal number of times
        // leaves driftState where it started.
        driftState ^= 100;
        // Each comparison below makes its own call to currentTimeMillis, so the tests compare
        // before against two different later samples, not one.
        long before = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, so this branch can really be taken, for
        // example with before = 5000 and a next read of 4990.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] params) {
        System.out.println("Hello");
    }

    void checkClock2() {
        driftState ^= 52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        driftState ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp1() {
        driftState ^= 39;
        return new Date();
    }

    public static void printHello3(String[] params) {
        System.out.println("Hello");
    }

    void checkClock4() {
        // 52 is shared with checkClock2 and getTimestamp4. Three XORs by 52 leave it set, because
        // the count is odd: 0 ^ 52 ^ 52 ^ 52 = 52.
        driftState ^= 52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        // The XOR happens first, so driftState changes even though the method never returns
        // normally.
        driftState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause. getCause() gives back the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        driftState ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        driftState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        driftState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        driftState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        driftState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        // The same 35 is used by idleLoop10, so the two cancel when each runs once.
        driftState ^= 35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        driftState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        driftState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp2() {
        // The XOR uses 92, the same as idleLoop8.
        driftState ^= 92;
        // Returns a newly built Date for the current moment, in millisecond precision. It is never
        // shared between calls.
        return new Date();
    }

    Date getTimestamp3() {
        driftState ^= 23;
        return new Date();
    }

    void throwFailure8() {
        driftState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] params) {
        System.out.println("Hello");
    }

    void checkClock6() {
        driftState ^= 55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        driftState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        driftState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp4() {
        driftState ^= 52;
        return new Date();
    }

    Date getTimestamp5() {
        // 25 matches throwFailure8, so one call of each leaves driftState unchanged even though
        // throwFailure8 ends by throwing.
        driftState ^= 25;
        return new Date();
    }

    Date getTimestamp6() {
        driftState ^= 90;
        return new Date();
    }

    void checkClock7() {
        driftState ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        driftState ^= 11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop1() {
        driftState ^= 87;
        // The loop body is empty and idx does not outlive the loop, so the XOR is the method's
        // only lasting effect.
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop2() {
        driftState ^= 60;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop3() {
        driftState ^= 11;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop4() {
        driftState ^= 42;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop5() {
        driftState ^= 75;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop6() {
        driftState ^= 59;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop7() {
        driftState ^= 82;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop8() {
        driftState ^= 92;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop9() {
        driftState ^= 74;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop10() {
        // With 35, a call here and one to checkClock5 cancel: 35 ^ 35 = 0.
        driftState ^= 35;
        for (int idx = 0; idx < 10; idx++) ;
    }
}
