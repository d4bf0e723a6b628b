/*
 * Keeps one private int that each instance method flips by XOR with its own fixed constant. After
 * the flip, a method either throws a RuntimeException wrapping a checked Exception, compares
 * successive System.currentTimeMillis readings and prints one of three lines, returns a new Date,
 * or runs an empty ten-step loop. The static sayHello methods ignore their argument and print
 * Hello without touching the field. Since XOR undoes itself and its order does not matter, the
 * field reflects only which constants have been applied an odd number of times; the toggle stays
 * in effect even when a method throws.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ProbeBeta {
    /**
     * Default 0. Every constant here is at most 0x64, below 0x80, so XOR keeps the value within
     * 0..0x7f. Some constants repeat across methods: 0x5f in checkClock1 and throwFailure7, 0x4c
     * in checkClock4 and checkClock8, 0x1f in checkClock3 and checkClock11, 0x5d in spinLoop1 and
     * spinLoop5, 0x1c in throwFailure1 and currentDate7.
     */
    private int checksum;

    /**
     * Toggles by 0x1c and then never returns normally: the Exception built just below is caught at
     * once and rethrown as a RuntimeException cause. A later currentDate7 call applies 0x1c again
     * and cancels this toggle.
     */
    void throwFailure1() {
        checksum ^= 0x1c;
        try {
            // The checked Exception exists only to be wrapped; its message Failed is reachable
            // through getCause().getMessage() on what the caller catches.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is never read, so any value including null works, and the only effect is one
     * Hello line on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x37 and then returns a Date made at call time; two calls in the same millisecond
     * give equal but separate Date objects.
     */
    Date currentDate1() {
        checksum ^= 0x37;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 0x4d;
        return new Date();
    }

    void throwFailure4() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 0x5f and then prints one of three lines based on the clock. The same 0x5f in
     * throwFailure7 means one call of each restores the checksum.
     */
    void checkClock1() {
        checksum ^= 0x5f;
        // First of up to three reads of the wall clock, which has millisecond resolution and can
        // step back if the system time is changed.
        long earlier = System.currentTimeMillis();
        // Lower than earlier only if the system clock was set backwards between these two reads.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A fresh third read, so the equal case compares first and third readings. For
            // example, 500 then 500 then 500 prints Time stood still, and 500 then 500 then 501
            // prints the forward line.
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate3() {
        checksum ^= 0x5c;
        return new Date();
    }

    void throwFailure5() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x24;
        return new Date();
    }

    void checkClock2() {
        checksum ^= 0x46;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 0x1f;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4c with checkClock8: starting from 0, calling both leaves the checksum at 0
     * whichever runs first.
     */
    void checkClock4() {
        checksum ^= 0x4c;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate5() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date currentDate6() {
        checksum ^= 0x5a;
        return new Date();
    }

    void checkClock5() {
        checksum ^= 0x4b;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        checksum ^= 0x36;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock7() {
        checksum ^= 0x19;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate7() {
        checksum ^= 0x1c;
        return new Date();
    }

    void checkClock8() {
        checksum ^= 0x4c;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same exit behaviour as throwFailure1: the 0x5f toggle is applied before the throw, so a
     * caller that catches the RuntimeException sees the checksum already changed.
     */
    void throwFailure7() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the Exception as its cause, which is how a method
            // without a throws clause can fail with it.
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        checksum ^= 0x33;
        return new Date();
    }

    void checkClock9() {
        checksum ^= 0x60;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure8() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        checksum ^= 0x63;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure9() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x1f matches checkClock3, so running both cancels their effect on the checksum; the printed
     * message still depends only on the clock.
     */
    void checkClock11() {
        checksum ^= 0x1f;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs ten empty iterations; the only field change is the 0x5d toggle.
     */
    void spinLoop1() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 0x5d as spinLoop1, so calling the two in a row returns the checksum to its
     * earlier value.
     */
    void spinLoop5() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * For example, from 0x5d ^ 0x2a = 0x77 after spinLoop1 and spinLoop2, calling this gives 0x77
     * ^ 0x54 = 0x23.
     */
    void spinLoop6() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
