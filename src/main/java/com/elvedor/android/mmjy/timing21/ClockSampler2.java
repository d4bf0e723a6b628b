/*
 * Holds a per-instance int state that every instance method XOR-toggles with a fixed mask before
 * its action. The wrapFailure methods always throw a RuntimeException wrapping a checked
 * Exception. The compareClock methods read the wall clock repeatedly and print one of three
 * messages, the currentDate methods return a new Date, and the spinLoop methods count a local
 * variable to ten. Static printHello methods only print. The methods share nothing but state and
 * never call each other, so any call order is valid, and state reflects only how many times, odd
 * or even, each mask was applied.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Defaults to 0. Several methods here share a mask: wrapFailure2, wrapFailure3 and
     * compareClock3 all use 0x4b, so calling any two of them restores the prior value, while a
     * third call toggles it again.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException with the checked exception as its cause; callers
     * get no return value and need no throws declaration.
     */
    void wrapFailure1() {
        state ^= 0x17;
        try {
            // Thrown and caught within the same method, so the only way out is the rethrow in the
            // handler.
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    void wrapFailure2() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 3 flips the two lowest bits, so 0 becomes 3 and 3 becomes 0; the returned Date holds
     * the current instant and does not depend on state.
     */
    Date currentDate1() {
        state ^= 3;
        return new Date();
    }

    /**
     * t1 is read once, and each following test reads the clock again, so up to three reads occur
     * and the middle and last reads need not agree.
     */
    void compareClock1() {
        state ^= 0x50;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            // Printed only when the second reading is earlier than t1, which can happen if the
            // system time is set backwards in between.
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            // This tests a third reading: if the second read was 500 against t1 = 500 and the
            // third is 501, control skips this branch and prints the forward message.
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            // Also covers a third reading below t1, since only equality has been excluded at this
            // point.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null is accepted; each call writes one line to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void compareClock2() {
        state ^= 0x63;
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

    /**
     * Each call creates its own Date, so two calls within the same millisecond return equal but
     * distinct objects.
     */
    Date currentDate2() {
        state ^= 0x31;
        return new Date();
    }

    void wrapFailure3() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    void compareClock3() {
        state ^= 0x4b;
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

    /**
     * Mask 8 flips the single bit 3: 0x1c becomes 0x14 and then back again.
     */
    Date currentDate3() {
        state ^= 8;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x47;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        state ^= 0x46;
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

    Date currentDate6() {
        state ^= 0xa;
        return new Date();
    }

    /**
     * Shares mask 0x53 with wrapFailure4, so one call of each leaves state as it was, even though
     * wrapFailure4 throws.
     */
    Date currentDate7() {
        state ^= 0x53;
        return new Date();
    }

    void wrapFailure4() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Exception is created on every call, so the cause's stack trace always points into this
     * method.
     */
    void wrapFailure5() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    void wrapFailure6() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as compareClock1; only the mask 0x61 differs, and it is applied
     * before any clock read.
     */
    void compareClock5() {
        state ^= 0x61;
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

    void wrapFailure7() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
        state ^= 0x4a;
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

    /**
     * Mask 0x48 matches the one in wrapFailure11, so a later wrapFailure11 call undoes this
     * method's toggle.
     */
    void compareClock7() {
        state ^= 0x48;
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

    /**
     * Mask 7 flips bits 0 to 2; for example, state 0x48 becomes 0x4f.
     */
    void wrapFailure8() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x5f;
        return new Date();
    }

    void compareClock8() {
        state ^= 0x2f;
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

    /**
     * Uses the same mask as compareClock9, so those two toggles cancel regardless of which runs
     * first.
     */
    void wrapFailure9() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    void wrapFailure10() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    void compareClock9() {
        state ^= 0x5e;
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

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * Its mask 0x1c also appears in currentDate9, so starting from 0 the pair gives 0x1c and then
     * 0, in either order.
     */
    void compareClock10() {
        state ^= 0x1c;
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

    void wrapFailure11() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes exactly ten passes: i goes 0, 1, ..., 9, and the check fails once it reaches 10.
     * Because i is local, nothing but the state toggle survives the call.
     */
    void spinLoop1() {
        state ^= 0x4c;
        // The increment lives in the body rather than the for header, and it is the only thing
        // that ends the loop.
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 0x52;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 5;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 0x45;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 0x1e;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    /**
     * With mask 0x2a, a state of 0x45 becomes 0x6f.
     */
    void spinLoop6() {
        state ^= 0x2a;
        for(int i = 0; i < 10;) {
            i++;
        }
    }
}
