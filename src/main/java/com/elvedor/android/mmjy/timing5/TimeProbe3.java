/*
 * Holds one int, state, that every instance method flips by XOR with its own constant before doing
 * a small fixed job: printing how the wall clock moved between reads, returning a new Date,
 * throwing a wrapped exception, or running an empty loop. The static sayHello methods only print
 * Hello and, being static, cannot touch state. The methods share nothing else and need no call
 * order. Because XOR is commutative and self-inverse, state after any sequence depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 as a Java int field default and is only ever changed by XOR; for example
     * raiseError1 then checkClock1 gives 0 ^ 0x3b = 0x3b, then 0x3b ^ 0xf = 0x34, and calling
     * either one again undoes just its own bits.
     */
    private int state;

    void raiseError1() {
        // The XOR runs before the throw, so the state change sticks even though the method never
        // returns normally.
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends by throwing an unchecked RuntimeException whose cause is the checked
            // Exception with message Failed, so callers need no throws clause and can reach the
            // original through getCause.
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        state ^= 0xf;
        // The clock is sampled again in each condition, so the branches compare start against two
        // different later reads rather than one.
        long start = System.currentTimeMillis();
        // Reachable when the system wall clock is set back between reads, since currentTimeMillis
        // is not monotonic.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state ^= 0x46;
        // Each call allocates a fresh Date holding the current time in milliseconds, so two
        // results can be compared or changed independently.
        return new Date();
    }

    void checkClock2() {
        state ^= 0xd;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError2() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x42;
        return new Date();
    }

    public static void sayHello1(String[] args) {
        // Ignores args entirely; the signature matches a main method but the name does not, so the
        // launcher will not use it as an entry point.
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x38;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x23;
        return new Date();
    }

    void raiseError3() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x2c;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseError4() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseError5() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError6() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x11;
        return new Date();
    }

    void checkClock7() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError7() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x6;
        return new Date();
    }

    void raiseError8() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x13;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        // Same constant as currentDate1 and raiseError8, so any two of these three calls cancel
        // and leave state as it was.
        state ^= 0x46;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void spin1() {
        state ^= 0x5a;
        // The loop has an empty body and runs i from 0 to 9 with no effect beyond the state flip
        // above.
        for(int i = 0; i< 10; i++);
    }

    void spin2() {
        state ^= 0x54;
        for(int i = 0; i< 10; i++);
    }

    void spin3() {
        state ^= 0x17;
        for(int i = 0; i< 10; i++);
    }

    void spin4() {
        state ^= 0x1d;
        for(int i = 0; i< 10; i++);
    }

    void spin5() {
        state ^= 0x3c;
        for(int i = 0; i< 10; i++);
    }

    void spin6() {
        state ^= 0x33;
        for(int i = 0; i< 10; i++);
    }

    void spin7() {
        state ^= 0x1d;
        for(int i = 0; i< 10; i++);
    }

    void spin8() {
        state ^= 0x1;
        for(int i = 0; i< 10; i++);
    }

    void spin9() {
        state ^= 0x33;
        // Uses 0x33 like spin6, so spin6 followed by spin9 leaves state unchanged.
        for(int i = 0; i< 10; i++);
    }
}
