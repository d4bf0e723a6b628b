/*
 * Holds one private int that every instance method XORs with its own constant before doing a fixed
 * action. The actions are: returning a new Date, sampling System.currentTimeMillis up to three
 * times and printing which way time moved, throwing a RuntimeException around a checked exception,
 * or looping ten times with an empty body. The static sayHello methods only print and share
 * nothing with instances. No method's output depends on the int or on the order of earlier calls,
 * so the methods can be called in any sequence.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Defaults to 0, and each instance keeps its own copy, so calls on one instance never change
     * another. Example: currentDate1 then currentDate2 gives 0 ^ 19 = 19, then 19 ^ 20 = 7.
     */
    private int scrambleKey;

    /**
     * Returns a fresh Date for the moment of the call. The XOR runs first, so the field changes
     * even if the caller discards the result.
     */
    Date currentDate1() {
        scrambleKey ^= 19;
        return new Date();
    }

    Date currentDate2() {
        scrambleKey ^= 20;
        return new Date();
    }

    /**
     * Always throws: the inner throw is caught at once and rethrown as a RuntimeException, turning
     * a checked exception into an unchecked one.
     */
    void throwWrapped1() {
        scrambleKey ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A new wrapper is created on every call, with the caught exception as its cause and a
            // message taken from that cause's toString.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        scrambleKey ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome depends on timing, not on the field. With start = 500, a second read of 499
     * prints the backward message. Reads of 500 then 500 print the still message. Reads of 500
     * then 501, or a second read of 501, print the forward message.
     */
    void checkClock1() {
        scrambleKey ^= 11;

        // Baseline for both comparisons below. It is taken after the XOR, so the field update
        // falls outside the compared readings.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and ignores its argument, so it can be called without an instance and with null.
     */
    public static void sayHello1(String world[]){
    	System.out.println("Hello");
	}

    void checkClock2() {
        scrambleKey ^= 80;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello2(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello3(String world[]){
    	System.out.println("Hello");
	}

    void checkClock3() {
        scrambleKey ^= 22;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello4(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello5(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello6(String world[]){
    	System.out.println("Hello");
	}

    Date currentDate3() {
        // 15 is also used by throwWrapped4, so calling currentDate3 and then throwWrapped4 (which
        // ends in its exception) leaves the field unchanged.
        scrambleKey ^= 15;
        return new Date();
    }

    Date currentDate4() {
        scrambleKey ^= 27;
        return new Date();
    }

    Date currentDate5() {
        scrambleKey ^= 69;
        return new Date();
    }

    void throwWrapped3() {
        scrambleKey ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        scrambleKey ^= 29;
        return new Date();
    }

    void checkClock4() {
        scrambleKey ^= 6;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        scrambleKey ^= 94;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        scrambleKey ^= 35;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello7(String world[]){
    	System.out.println("Hello");
	}

    void checkClock7() {
        scrambleKey ^= 17;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        scrambleKey ^= 75;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        scrambleKey ^= 78;
        return new Date();
    }

    void throwWrapped4() {
        scrambleKey ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello8(String world[]){
    	System.out.println("Hello");
	}

    void checkClock9() {
        scrambleKey ^= 49;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        scrambleKey ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        scrambleKey ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        // 2 flips a single bit: from 0 the field becomes 2, and a second call returns it to 0.
        scrambleKey ^= 2;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts from 0 to 9 and does nothing on each pass, so the method does a fixed amount
     * of work; only the XOR changes state.
     */
    void spinCycle1() {
        scrambleKey ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle2() {
        scrambleKey ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle3() {
        // 62 is shared with spinCycle5, so calling both restores the field in either order.
        scrambleKey ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle4() {
        scrambleKey ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle5() {
        scrambleKey ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle6() {
        scrambleKey ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle7() {
        scrambleKey ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle8() {
        scrambleKey ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle9() {
        // Like the other spin methods, it throws nothing and leaves everything except the field
        // untouched.
        scrambleKey ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }
}
