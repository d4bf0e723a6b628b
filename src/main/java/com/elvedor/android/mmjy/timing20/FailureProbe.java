/*
 * Combines failure paths with clock and date helpers around one private int, state, which every
 * instance method toggles by XOR before its work. The throwing methods always end in a
 * RuntimeException whose cause is a checked Exception with the message "Failed", and state has
 * already changed by then. The other instance methods return a new Date, print the result of
 * comparing clock readings, or run an empty ten-step loop. The static banner and greeting methods
 * print "Hello" whatever argument they get.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FailureProbe {

   /**
    * 0x40 is also used by stallSpin, so fetchStamp followed by stallSpin leaves state as it began.
    */
   Date fetchStamp() {
        state ^= 0x40;
        return new Date();
    }

    static public void greetUser(String[] args) {
        System.out.println("Hello");
    }

   /**
    * The try exists to turn a checked Exception into an unchecked one. The catch always runs, so
    * the method never completes normally.
    */
   void raiseCrash() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   /**
    * 0x1f matches signalError: starting at 0, checkSkew gives 0x1f and a later signalError brings
    * it back to 0.
    */
   void checkSkew() {
        state ^= 0x1f;
        long start = System.currentTimeMillis();

        // Each condition calls currentTimeMillis anew, so the three messages compare start against
        // different readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printBanner(String[] args) {
        System.out.println("Hello");
    }

   void probeOrder() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void verifyRatio() {
        state ^= 0x20;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void scanClock() {
        state ^= 0x45;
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
     * Stays at 0 until a method runs. The order of calls does not matter, only how often each
     * constant has been applied.
     */
    private int state;

   /**
    * craftStamp and craftDate both use 0x38. Calling the pair returns state to its earlier value
    * while still yielding two separate Date objects.
    */
   Date craftStamp() {
        state ^= 0x38;
        return new Date();
    }

    static public void announceStart(String[] args) {
        System.out.println("Hello");
    }

   Date obtainTime() {
        state ^= 0x34;
        return new Date();
    }

    static public void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x1a;
        return new Date();
    }

    static public void writeBanner(String[] args) {
        System.out.println("Hello");
    }

   void verifyTickSpan() {
        state ^= 0x2f;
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
    * 0x04 flips a single bit. The exception still carries the same "Failed" cause as in the other
    * failing methods.
    */
   void raiseBug() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void emitBanner(String[] args) {
        System.out.println("Hello");
    }

   void triggerCrash() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date issueStamp() {
        state ^= 0x0f;
        return new Date();
    }

    static public void printSalute(String[] args) {
        System.out.println("Hello");
    }

    static public void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

   void signalError() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void outputBanner(String[] args) {
        System.out.println("Hello");
    }

    static public void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

   void gaugeFlow() {
        state ^= 0x35;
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
    * idleRound and spinGate share 0x41, so running both cancels on state. The counter idx is local
    * and ends at 10.
    */
   void idleRound() {
        state ^= 0x41;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

   void examineClock() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   Date craftDate() {
        state ^= 0x38;
        return new Date();
    }

   void failNow() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void burnCycle() {
        state ^= 0x3f;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

    /**
     * Works like the other greeting methods: output does not depend on args, which may be null,
     * and it is one "Hello" line.
     */
    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }

   void spinGate() {
        state ^= 0x41;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

   void stallRound() {
        state ^= 0x08;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

   void spawnFault() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   /**
    * pauseCycle uses 0x34, like obtainTime, so the two together restore state.
    */
   void pauseCycle() {
        state ^= 0x34;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

    static public void showWelcome(String[] args) {
        System.out.println("Hello");
    }

   void waitCycles() {
        state ^= 0x06;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

   void stallSpin() {
        state ^= 0x40;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

   /**
    * 0x52 toggles state, and the ten empty iterations leave no other trace.
    */
   void restLoop() {
        state ^= 0x52;
        int idx = 0;
        for (; idx < 10; idx++) {
        }
    }

}
