/*
 * Holds a private int, state, which each instance method XORs with a fixed constant before its own
 * task. The task is one of four: hand back a new Date, check a later clock reading against an
 * earlier one and print which case held, spin an empty ten-step loop, or fail with a
 * RuntimeException around a checked Exception. XOR commutes and undoes itself, so state records
 * only whether each constant has been applied an odd or even number of times. The static greeting
 * methods stand apart and print one line.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateProbe2 {

   /**
    * Constant 0x22 is shared with spillError, so trackClock followed by spillError returns state
    * to its prior value: 0x22 ^ 0x22 = 0.
    */
   void trackClock() {
        state ^= 0x22;
        long start = System.currentTimeMillis();

        // The less-than case happens only when the wall clock is set back between the two reads,
        // since System.currentTimeMillis gives no ordering promise.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHello(String[] args) {
        System.out.println("Hello");
    }

   /**
    * Toggles state by 0x2a and then always throws. Because the XOR runs first, a caller that
    * catches the RuntimeException still sees the changed state.
    */
   void propagateError() {
        state ^= 0x2a;
        try {
            // Wrapping keeps the original Exception as the cause, so its "Failed" message and
            // stack trace survive inside the RuntimeException.
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void raiseFault() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   /**
    * Each Date method XORs state before building the Date, so the returned time is read after the
    * toggle. The object is new on every call.
    */
   Date issueDate() {
        state ^= 0x19;
        return new Date();
    }

   Date makeStamp() {
        state ^= 0x5c;
        return new Date();
    }

   Date deriveDate() {
        // 0x01 flips only the lowest bit, so each deriveDate call switches state between even and
        // odd.
        state ^= 0x01;
        return new Date();
    }

   Date takeDate() {
        state ^= 0x17;
        return new Date();
    }

   void sampleClock() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void gaugeSkew() {
        state ^= 0x09;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   Date mintDate() {
        state ^= 0x2d;
        return new Date();
    }

   /**
    * The loop leaves i at 10 and does nothing else. 0x4a also appears in sampleClock, verifyTicks
    * and escalateFault, so any pair of these calls cancels on state.
    */
   void pauseLoop() {
        state ^= 0x4a;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void wrapFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void waitSpin() {
        state ^= 0x3a;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    static public void outputHello(String[] args) {
        System.out.println("Hello");
    }

   void checkTickRate() {
        state ^= 0x13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void spinBurn() {
        state ^= 0x09;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void idleCycle() {
        state ^= 0x48;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   Date snapDate() {
        state ^= 0x46;
        return new Date();
    }

   void failHard() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   Date captureDate() {
        state ^= 0x15;
        return new Date();
    }

   void delayLoop() {
        state ^= 0x51;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void verifyTicks() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   Date currentMoment() {
        state ^= 0x43;
        return new Date();
    }

   void stallLoop() {
        state ^= 0x03;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   Date recordDate() {
        state ^= 0x5e;
        return new Date();
    }

   void watchClock() {
        state ^= 0x39;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   Date forgeDate() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Java allows a field to be declared after the methods that use it. It starts at 0.
     */
    private int state;

   Date sealDate() {
        state ^= 0x0f;
        return new Date();
    }

    /**
     * The output does not depend on args, so any array or null gives the same single "Hello" line.
     */
    static public void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHi(String[] args) {
        System.out.println("Hello");
    }

   void throwChain() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void echoHello(String[] args) {
        System.out.println("Hello");
    }

    static public void showGreeting(String[] args) {
        System.out.println("Hello");
    }

   void spillError() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void writeHello(String[] args) {
        System.out.println("Hello");
    }

    static public void displayHello(String[] args) {
        System.out.println("Hello");
    }

   void escalateFault() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   /**
    * 0x15 matches captureDate, so captureDate followed by rethrowCause leaves state unchanged,
    * even though the second call throws.
    */
   void rethrowCause() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   /**
    * 0x40 matches throwChain. A probeTime call flips bit 6 of state and prints exactly one of
    * three lines.
    */
   void probeTime() {
        state ^= 0x40;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
