/*
 * Groups small independent routines that each XOR a fixed mask into the per-instance state field
 * and then do one fixed action: throw a wrapped exception, compare consecutive wall-clock readings
 * and print which case held, return a new Date, or count a local loop to ten. The static
 * printHello variants touch no state and only print. No method calls another, so no call order is
 * required. Because XOR is commutative and self-inverse, the final state depends only on which
 * masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 as an int field default, and every instance method toggles bits with its own
     * mask; for example, 0 ^ 0x1b = 0x1b, and a second wrapFailure1 call gives 0x1b ^ 0x1b = 0
     * again.
     */
    private int state;

    /**
     * Never returns normally. The mask is applied first, so the state change persists even though
     * the caller always receives a RuntimeException whose cause is the checked Exception with
     * message "Failed".
     */
    void wrapFailure1() {
        state ^= 0x1b;
        try {
            // The handler just below catches this checked exception and rethrows it unchecked, so
            // the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach state; the args array is never read and may be null or empty.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then each branch test calls currentTimeMillis again, so the
     * tests compare t1 against different later readings rather than one shared value.
     */
    void compareClock1() {
        state ^= 0x2f;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            // Possible only if the wall clock was set back between the two reads, since
            // currentTimeMillis follows the system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            // This compares a third reading, not the one tested above; with t1 = 1000, a second
            // read of 1000 (not less) and a third read of 1000 print here, while a third read of
            // 1001 falls through.
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            // Reached when the third read differs from t1, which includes a third read below t1
            // after the second read was not below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same pattern as wrapFailure1 with another mask; the toggle happens before the throw, so a
     * caller that catches the RuntimeException still sees the changed state.
     */
    void wrapFailure2() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date holding the current time to the millisecond, so callers may
     * modify the returned object without affecting other calls.
     */
    Date currentDate1() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * Same three-read clock check as compareClock1; only the mask differs, and it is applied
     * before any clock read.
     */
    void compareClock2() {
        state ^= 0x4e;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x64;
        return new Date();
    }

    void compareClock3() {
        state ^= 0x53;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock4() {
        state ^= 0x39;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x2c;
        return new Date();
    }

    void wrapFailure3() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * Mask 6 is binary 110, so it flips only bits 1 and 2; for example, state 0x1b becomes 0x1d.
     */
    void wrapFailure4() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock5() {
        state ^= 0x19;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure5() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x3e;
        return new Date();
    }

    void compareClock6() {
        state ^= 0x5b;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure6() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * Mask 0x2a matches the one in wrapFailure6, so calling both once leaves state unchanged: s ^
     * 0x2a ^ 0x2a = s, even though wrapFailure6 ends by throwing.
     */
    void compareClock7() {
        state ^= 0x2a;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock8() {
        state ^= 0x18;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x5a;
        return new Date();
    }

    void wrapFailure7() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the body exactly ten times, with i going from 0 to 9 before each increment; the counter
     * is local, so the only lasting effect is the toggle.
     */
    void spinLoop1() {
        state ^= 0x28;
        // The update clause is empty and the increment sits in the body instead; without that
        // increment the loop would never end.
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 0x41;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 9;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 3;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 0x4f;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 0x4b;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop7() {
        state ^= 0x1d;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop8() {
        state ^= 0x46;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    /**
     * Mask 0x34 equals the one in currentDate4, so one call of each cancels their combined effect
     * on state.
     */
    void spinLoop9() {
        state ^= 0x34;
        for(int i = 0; i < 10;) {
            i++;
        }
    }
}
