/*
 * Holds a set of unrelated routines that each XOR a fixed constant into one private int and then
 * act once: compare repeated System.currentTimeMillis readings and print a verdict, return a fresh
 * Date, throw an unchecked exception, print a greeting, or run an empty ten-step loop. The methods
 * share nothing but state and never call each other, so no call order is required. Many constants
 * repeat across methods, and since XOR undoes itself, any two methods with the same constant
 * cancel each other's effect on state regardless of what was called between them.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * Instance methods mutate state without synchronization, so calls from several threads on one
 * object can interleave the read-modify-write of the XOR.
 */
public class ClockSampler {
    // Every instance method XORs its own constant into this value.
    private int state;

    void failWithException1() {
        // Applied before the throw, so the toggle persists although the method always ends by
        // throwing.
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked "Failed" exception into an unchecked one, so the cause
            // chain keeps the original message while callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    // Compares a first clock reading against later ones.
    void checkClockDrift1() {
        state ^= 0x1c;
        // Baseline; the two comparisons below each read the clock again rather than sharing a
        // second value.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: baseline 5000, this read 5000 so not less, and the else-if read 5000 again,
        // which is equal, so "Time stood still!" prints; readings taken within the same
        // millisecond land there.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 0x48;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        // Shares 0x4c with checkClockDrift9, so calling both leaves state unchanged.
        state ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 0x30;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp1() {
        // Same 0x32 as failWithException7; the pair cancels.
        state ^= 0x32;
        // A new Date holding the current time is built on every call.
        return new Date();
    }

    void failWithException2() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it never touches state and always prints one line whatever array
     * is passed.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        // Shares 0x4d with getTimestamp3: starting from 0, one call gives 0x4d and the other
        // returns state to 0.
        state ^= 0x4d;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        // 0x57 is applied by five methods: this one, checkClockDrift7, getTimestamp4,
        // failWithException6 and getTimestamp7. Calling all five once from 0 leaves 0x57, since an
        // odd count of the same constant keeps it set.
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        state ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp3() {
        state ^= 0x4d;
        return new Date();
    }

    Date getTimestamp4() {
        state ^= 0x57;
        return new Date();
    }

    void checkClockDrift8() {
        // 0x11 appears in no other method here, so only a second call of this same method undoes
        // it.
        state ^= 0x11;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift10() {
        state ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException4() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp5() {
        state ^= 0x45;
        return new Date();
    }

    void failWithException5() {
        // Same 0x1f as spin1, so calling both restores the earlier state.
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp6() {
        state ^= 0x3a;
        return new Date();
    }

    void failWithException6() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp7() {
        state ^= 0x57;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift11() {
        // Same 0x1c as checkClockDrift1; running both drift checks cancels their toggles.
        state ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException8() {
        // The toggle happens first, so even though a RuntimeException always escapes, state has
        // already changed.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin1() {
        state ^= 0x1f;
        // The loop body is empty, so the XOR is the only lasting effect of the call.
        for (int i = 0; i < 10; i++) {}
    }

    void spin2() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spin3() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spin4() {
        // Same 0x41 as spin2, e.g. from 0x1f one call gives 0x5e and the other brings it back to
        // 0x1f.
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spin5() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void spin6() {
        // Matches spin3's 0x1b, so the two together leave state as before.
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spin7() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void spin8() {
        // Shares 0x45 with getTimestamp5: from 0, one gives 0x45 and the other returns 0.
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }
}
