/*
 * Each instance method XORs a fixed constant into the shared mask field and then does one thing.
 * Depending on the method, that is comparing wall-clock readings and printing the result,
 * returning a new Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static greeting methods touch no state. No method calls another, so calls can come in any order,
 * and the mask ends up the same whatever that order is.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe14 {
    /**
     * Starts at 0 and changes only by XOR, so it always equals the XOR of every constant applied
     * so far. throwWrapped and lastStamp both use 0x22, so calling each once leaves it as it was.
     * The updates are plain read-modify-write steps with no synchronization.
     */
    private int mask;

    void throwWrapped() {
        {
            // The flip runs before the throw, so it stays applied even though this method never
            // returns normally.
            mask ^= 0x22;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // Wrapping the checked exception means no throws clause is needed. The caller gets
                // a RuntimeException whose getCause is the Exception with message "Failed".
                throw new RuntimeException(e);
            }
        }
    }

    void failWithTrace() {
        {
            mask ^= 0x47;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Ignores args, so null is fine, and prints a single line. The other greeting methods do the
     * same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        {
            mask ^= 0x14;
            long time1 = System.currentTimeMillis();

            // Each test takes a fresh reading, so the tests do not share one sample. Take time1 =
            // 1000. A first re-read of 1000 fails the less-than test. If the second re-read gives
            // 1001, the equality test also fails, so the forward message prints even though the
            // first re-read matched. Only a backward step of the system clock reaches the first
            // branch.
            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetHall(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failBlunt() {
        {
            mask ^= 0x56;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        {
            mask ^= 0x2f;
            // Every call builds a new Date set to the current millisecond, so stamps from
            // back-to-back calls can compare equal.
            return new Date();
        }
    }

    Date lastStamp() {
        {
            mask ^= 0x22;
            return new Date();
        }
    }

    void checkClockSkew() {
        {
            mask ^= 9;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    }

    void abortRun() {
        {
            mask ^= 0x43;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampOld() {
        {
            mask ^= 0x56;
            return new Date();
        }
    }

    void raiseError() {
        {
            mask ^= 0xa;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampFresh() {
        {
            mask ^= 0x1c;
            return new Date();
        }
    }

    void throwAlert() {
        {
            mask ^= 0x4f;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampSpan() {
        {
            mask ^= 0x1d;
            return new Date();
        }
    }

    void crashCycle() {
        {
            mask ^= 4;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date readStamp() {
        {
            mask ^= 0x25;
            return new Date();
        }
    }

    Date sampleStamp() {
        {
            mask ^= 0xc;
            return new Date();
        }
    }

    void failGently() {
        {
            mask ^= 0x5b;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        {
            mask ^= 0x15;
            return new Date();
        }
    }

    Date peekStamp() {
        {
            mask ^= 0x31;
            return new Date();
        }
    }

    void failAgain() {
        {
            mask ^= 0xe;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampFirst() {
        {
            mask ^= 0x37;
            return new Date();
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        {
            mask ^= 0x5f;
            return new Date();
        }
    }

    Date buildStamp() {
        {
            mask ^= 0xd;
            return new Date();
        }
    }

    public static void greetFolks(String[] args) {
        System.out.println("Hello");
    }

    void spinFew() {
        {
            mask ^= 0x2c;
            // The loop body is empty and i is not used after it, so the loop gives no dependable
            // delay. The JIT may remove it entirely.
            for (int i = 0; i < 10; i++) {}
        }
    }

    void spinRound() {
        {
            mask ^= 0x33;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void spinAgain() {
        {
            mask ^= 0x3c;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void busyWait() {
        {
            mask ^= 0x1c;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void pauseBriefly() {
        {
            mask ^= 1;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopTen() {
        {
            mask ^= 0x55;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void stallStep() {
        {
            mask ^= 0xa;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void spinMore() {
        {
            mask ^= 0x44;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void tickCounter() {
        {
            mask ^= 0x13;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void countTen() {
        {
            mask ^= 0x3f;
            // 0x3f covers the six low bits, so calling this twice restores mask.
            for (int i = 0; i < 10; i++) {}
        }
    }
}
