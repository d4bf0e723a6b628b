/*
 * A helper class holding only the mixKey integer; each instance method XORs mixKey with a fixed
 * constant and then does one independent job. Clock methods store one System.currentTimeMillis
 * reading and compare it against fresh readings to print one of three verdicts to standard output.
 * Stamp methods return a freshly built Date, the throwing methods always raise a RuntimeException
 * wrapping a checked Exception, and the loop methods count ten empty iterations. Static print
 * methods write a single greeting line and use no fields, and since no method calls another, no
 * call order is required.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateProbe {
    // Toggled by each method, never read.
    private int mixKey;

    /**
     * checkTimeDrift and waitLoopB both flip 0x12, so calling both cancels; from 0, this method
     * followed by inspectClockSkew gives 0x12 ^ 0x0a = 0x18.
     */
    void checkTimeDrift() {
        mixKey ^= 0x12;
        long now = System.currentTimeMillis();
    
        // Each comparison calls the clock again rather than reusing a single later reading, so the
        // two tests may see different values.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            // Needs the third reading to equal now exactly, e.g. now 3000 with reads of 3000 and
            // 3000; a millisecond tick between them sends control to the forward line.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void inspectClockSkew() {
        mixKey ^= 0xa;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
         /**
          * Static and instance-free; prints Hello followed by the platform line separator no
          * matter what args contains.
          */
         public static void printPing(String[] args) {
        System.out.println("Hello" );
    }


                   /**
                    * Flips mixKey by 0x48, then throws; the RuntimeException carries the original
                    * Exception, with message Failed, as its cause, so callers can unwrap it with
                    * getCause().
                    */
                   void raiseWrappedTime() {
        mixKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   void throwRaw() {
        mixKey ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printPong(String[] args) {
        System.out.println("Hello" );
    }


                   /**
                    * Returns a new Date for the moment of construction; unlike the clock-check
                    * methods, it prints nothing.
                    */
                   Date currentSnapshot() { mixKey ^= 0x31; return new Date(); }


    
         public static void printTrace(String[] args) {
        System.out.println("Hello" );
    }


    
         public static void printDebug(String[] args) {
        System.out.println("Hello" );
    }


    
         public static void printInfo(String[] args) {
        System.out.println("Hello" );
    }


    
    /**
     * Same three-way check as checkTimeDrift, with the stored value named startTime; the verdict
     * is printed, not returned, so callers cannot branch on it.
     */
    void observeTimeFlow() {
        mixKey ^= 0x28;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void watchTimeFlow() {
        mixKey ^= 0x53;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   /**
                    * Flips mixKey by 8, a single bit, so its effect is undone by exactly one
                    * further call of itself.
                    */
                   Date makeSnapshot() { mixKey ^= 8; return new Date(); }


                   void failBoxed() {
        mixKey ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   void panicWrap() {
        mixKey ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printAck(String[] args) {
        System.out.println("Hello" );
    }


                   /**
                    * The catch block is the only exit: a checked Exception is thrown and caught in
                    * the same try, and the method leaves by the rethrow.
                    */
                   void escalateError() {
        mixKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   Date stampNow() { mixKey ^= 3; return new Date(); }


    
         public static void printWarning(String[] args) {
        System.out.println("Hello" );
    }


    
    void compareTimeSteps() {
        mixKey ^= 0x55;
        long then = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void judgeTimeFlow() {
        mixKey ^= 0x16;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void checkTimeStep() {
        mixKey ^= 0x3e;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   /**
                    * makeStamp and fetchStamp flip different constants; from 0, calling them in
                    * turn leaves mixKey at 0x1a and then 0x1a ^ 0x52 = 0x48.
                    */
                   Date makeStamp() { mixKey ^= 0x1a; return new Date(); }


                   Date fetchStamp() { mixKey ^= 0x52; return new Date(); }


                   /**
                    * Ends the same way as the other throwing helpers; mixKey is flipped by 0x2e
                    * beforehand and is not restored when the exception leaves.
                    */
                   void throwChained() {
        mixKey ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printStatus(String[] args) {
        System.out.println("Hello" );
    }


    
    void probeTimeStep() {
        mixKey ^= 0x44;
        long then = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
             void raiseChained() {
        mixKey ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
    /**
     * Up to three clock reads decide the output; a third read below startTime still reaches the
     * forward line, because that read is only tested for equality.
     */
    void checkTimeLapse() {
        mixKey ^= 0x24;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void verifyTimeLapse() {
        mixKey ^= 0x27;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   void failChained() {
        mixKey ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   /**
                    * Returns a fresh Date; takeStamp uses 0x1c, the same constant as
                    * TimeProbe3.takeTimestamp, but the two classes keep separate fields.
                    */
                   Date takeStamp() { mixKey ^= 0x1c; return new Date(); }


    
    /**
     * Ten empty iterations, with spin taking values 0 through 9; the loop holds no sleep or wait,
     * so its running time is only that of the counting.
     */
    void spinLoop() {
        mixKey ^= 0x5b;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void idleLoop() {
        mixKey ^= 0x63;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void waitLoop() {
        mixKey ^= 0x1d;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void sleepLoop() {
        mixKey ^= 0x30;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void stallLoop() {
        mixKey ^= 7;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void delayLoop() {
        mixKey ^= 0x59;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void idleLoopB() {
        mixKey ^= 0x25;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    /**
     * The final loop helper; its 0x12 matches checkTimeDrift, so one call of each leaves mixKey
     * where it started.
     */
    void waitLoopB() {
        mixKey ^= 0x12;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
}
