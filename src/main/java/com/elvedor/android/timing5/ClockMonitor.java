/*
 * Offers one instance's worth of independent probes, and each non-static one first XORs a fixed
 * constant into the mask field. The checkClockDrift methods read System.currentTimeMillis once
 * into start, then compare fresh reads against it to print one of three messages. The currentDate
 * methods return a new Date. The raiseFailure methods always throw a RuntimeException that wraps a
 * checked Exception. The spin methods loop ten times doing nothing. The static greet methods print
 * Hello without touching instance state. No method depends on another, so calls may come in any
 * order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockMonitor
{
    /**
     * Shared by all non-static methods. Several constants repeat, such as 85 in currentDate1,
     * checkClockDrift7 and spin7. Because XOR is commutative and self-inverse, the final value
     * depends only on how often each constant is applied, not on order: applying 85 three times
     * equals applying it once.
     */
    private int mask;
    /**
     * Static, so it needs no instance and cannot reach mask; args is ignored and may be null.
     */
    public static void greet2(String[] args) {
        System.out.println("Hello");
    }
    public static void greet3(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate1() {
        mask ^= 85;
        // Returns a fresh mutable Date holding the time at construction, so no two callers share
        // one object.
        return new Date();
    }
    Date currentDate2() {
        mask ^= 50;
        return new Date();
    }
    void checkClockDrift1()  {
        mask ^= 71;
        // Later conditions read the clock again instead of reusing a second stored value. If start
        // = 500 and the clock reaches 501 between the two comparisons, the forward message prints
        // even though the first comparison saw 500.
        long start = System.currentTimeMillis();
        // Taken only when the wall clock was moved back after start was read.
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift2()  {
        mask ^= 26;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure1() {
        mask ^= 3;
        // The Exception never leaves the method unwrapped; the caller receives a RuntimeException
        // whose cause has the message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void checkClockDrift3()  {
        mask ^= 37;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure2() {
        mask ^= 21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void spin3() {
        mask ^= 24;
        // The constant 24 also appears in raiseFailure3, so calling both in turn cancels their
        // effect on mask.
        for(int i=0; i<10; ++i) {  }
    }
    void raiseFailure3() {
        mask ^= 24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet5(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift4()  {
        mask ^= 42;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift5()  {
        mask ^= 34;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure4() {
        // Shares 34 with checkClockDrift5; from mask 0 one call gives 34 and the other brings it
        // back to 0.
        mask ^= 34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void spin4() {
        mask ^= 3;
        for(int i=0; i<10; ++i) {  }
    }
    void raiseFailure5() {
        mask ^= 52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void raiseFailure6() {
        mask ^= 65;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet6(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift6()  {
        mask ^= 63;
        // Same three-read comparison as the other drift checks: the second branch needs a fresh
        // read equal to start.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure7() {
        mask ^= 99;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void checkClockDrift7()  {
        mask ^= 85;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet7(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift8()  {
        // Shares 42 with checkClockDrift4, so running the two drift checks together leaves mask as
        // it was.
        mask ^= 42;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spin5() {
        mask ^= 58;
        for(int i=0; i<10; ++i) {  }
    }
    void checkClockDrift9()  {
        mask ^= 20;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spin6() {
        mask ^= 67;
        for(int i=0; i<10; ++i) {  }
    }
    void checkClockDrift10()  {
        mask ^= 68;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spin7() {
        mask ^= 85;
        for(int i=0; i<10; ++i) {  }
    }
    void raiseFailure8() {
        mask ^= 60;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet8(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate3() {
        mask ^= 48;
        // Each call changes mask before building the Date, even when the result is discarded.
        return new Date();
    }
    void raiseFailure9() {
        mask ^= 10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        mask ^= 56;
        return new Date();
    }
    void raiseFailure10() {
        mask ^= 43;
        // The mask toggle happens before the throw, so it survives even though the method never
        // returns normally.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet9(String[] args) {
        System.out.println("Hello");
    }
    void spin1() {
        mask ^= 39;
        for(int i=0; i<10; ++i) {  }
    }
    void spin2() {
        mask ^= 32;
        // The loop has no body, so spin2 only toggles mask with 32: from 0 to 32, and back to 0 on
        // a second call.
        for(int i=0; i<10; ++i) {  }
    }
}
