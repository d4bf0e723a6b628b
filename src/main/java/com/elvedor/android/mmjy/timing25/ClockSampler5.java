/*
 * Holds one int, scrambleState, which every instance method XORs with a fixed constant before
 * acting. The method then either samples System.currentTimeMillis two or three times and prints
 * which way the clock seemed to move, returns a new Date, spins an empty ten-step loop, or throws
 * a checked Exception wrapped in a RuntimeException. No method calls another and none depends on
 * call order. The only shared state is scrambleState, and because XOR is reversible, methods that
 * share a constant undo one another. The static Hello printers read neither their argument nor the
 * field.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Starts at 0. For example, throwProbeFault sets it to 13, and a later holdCycles makes it 13
     * ^ 22 = 27. Updates are unsynchronized read-modify-writes.
     */
    private int scrambleState;

    //抛出一个包装异常
        void throwProbeFault() {
            // The field is flipped before the exception is thrown, so the change survives even
            // though the method never completes normally.
            scrambleState ^= 13;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // Wrapping turns the checked Exception into an unchecked one, keeping the original
                // as the cause reachable with getCause.
                throw new RuntimeException(e);
            }
        }

        void holdCycles() {
            scrambleState ^= 22;
            for (int i = 0; i < 10; i++) ;
        }
    //生成一个时间戳
        Date currentStamp() {
            // Each call builds a fresh Date, so two calls return distinct objects even when they
            // hold the same millisecond.
            scrambleState ^= 63;
            return new Date();
        }

        void checkClockOrder() {
            scrambleState ^= 46;
            long t1 = System.currentTimeMillis();
            // Readings after t1 are taken fresh per test. With t1 = 2000, a second read of 1999
            // selects the time-travelling branch at once, and a read of 2000 moves on to a third
            // read for the equality test.
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    //捕获一个时间戳
        Date stampInstant() {
            scrambleState ^= 37;
            return new Date();
        }
    //包装错误
        void wrapProbeFailure() {
            scrambleState ^= 41;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    //测试时间戳
        void verifyClockGap() {
            scrambleState ^= 83;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void sleepCycles() {
            scrambleState ^= 40;
            // The loop has an empty body, so i counts from 0 to 9 and nothing else happens beyond
            // the XOR.
            for (int i = 0; i < 10; i++) ;
        }

        void pauseCycles() {
            scrambleState ^= 44;
            for (int i = 0; i < 10; i++) ;
        }

        void restCycles() {
            scrambleState ^= 68;
            for (int i = 0; i < 10; i++) ;
        }

        void checkClockPhase() {
            scrambleState ^= 6;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    //打印出hello
    public static void broadcastHello(String[] args) {
        // Static, so scrambleState is out of reach. args is never read, so null is accepted.
        System.out.println("Hello");
    }

        void stallCycles() {
            scrambleState ^= 20;
            for (int i = 0; i < 10; i++) ;
        }

        void loopCycles() {
            scrambleState ^= 82;
            for (int i = 0; i < 10; i++) ;
        }

        void tickCycles() {
            scrambleState ^= 43;
            for (int i = 0; i < 10; i++) ;
        }
    //系统时间
        Date nowDate() {
            // Uses 72, the same constant as spinCycles, so nowDate followed by spinCycles leaves
            // scrambleState unchanged.
            scrambleState ^= 72;
            return new Date();
        }

    /**
     * 检查两次调用系统时间，比较两次时间，是否一样
     */
        void compareClockTicks() {
            scrambleState ^= 80;
            long t1 = System.currentTimeMillis();
            // The equality branch is reached only when a second reading is not below t1, and it
            // then compares t1 with a third reading. Readings of 3000, 3000, 3000 print the
            // stood-still message, while 3000, 3000, 3001 print the moving-forward one.
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void idleCycles() {
            scrambleState ^= 56;
            for (int i = 0; i < 10; i++) ;
        }
    //输出欢迎信息
    public static void sayWelcomeAgain(String[] args) {
        System.out.println("Hello");
    }

        void auditClockSequence() {
            scrambleState ^= 11;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    //包装成异常
        void wrapClockFault() {
            scrambleState ^= 36;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    void raiseProbeError() {
        // Same wrap-and-throw pattern as wrapClockFault, differing only in the constant 29 applied
        // first.
        scrambleState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void delayCycles() {
            scrambleState ^= 60;
            // Ten empty iterations, then return; 60 is the only effect on the object.
            for (int i = 0; i < 10; i++) ;
        }

        void pollCycles() {
            scrambleState ^= 34;
            for (int i = 0; i < 10; i++) ;
        }

        void checkClockLeap() {
            scrambleState ^= 92;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    // 输出：Hello
    public static void greetUser(String[] args) {
        // Prints a fixed line whatever args holds, including null.
        System.out.println("Hello");
    }

    void countCycles() {
        scrambleState ^= 8;
        for (int i = 0; i < 10; i++) ;
    }

    //输出 Hello
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

        void spinCycles() {
            scrambleState ^= 72;
            for (int i = 0; i < 10; i++) ;
        }

        void observeClockRun() {
            scrambleState ^= 26;
            // t1 lives only in this method, and the result is reported solely on standard output;
            // nothing is returned.
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        Date snapshotDate() {
            scrambleState ^= 61;
            // Returns a new Date after flipping scrambleState by 61. This snapshotDate belongs to
            // this class and touches only this class's field.
            return new Date();
        }

    void raiseWrappedError() {
        scrambleState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //检查时间戳
        void sampleClockSkew() {
            scrambleState ^= 50;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void waitCycles() {
            scrambleState ^= 47;
            for (int i = 0; i < 10; i++) ;
        }

        void readClockOffset() {
            scrambleState ^= 18;
            long t1 = System.currentTimeMillis();
            // Same three-branch comparison as observeClockRun. Only the printed message reveals
            // which way the readings compared.
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    //输出一个Hello
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

        void forceWrappedError() {
            scrambleState ^= 59;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    //输出Hello
    public static void emitHello(String[] args) {
        // Static and stateless; every call prints the same line.
        System.out.println("Hello");
    }

        void checkClockStep() {
            scrambleState ^= 90;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void raiseClockFault() {
            // Uses 46, like checkClockOrder, so one call to each restores scrambleState, although
            // this one always ends by throwing a RuntimeException.
            scrambleState ^= 46;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }


}
