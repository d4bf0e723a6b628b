/*
 * Groups small instance routines that each flip bits of one private int by XOR and then do one of
 * four things: compare wall-clock readings and print a verdict, throw an unchecked exception
 * wrapping a checked one, return a fresh Date, or spin an empty counting loop. The only state the
 * methods share is that int. Because XOR commutes and undoes itself, the int's value after any run
 * depends only on which methods ran an odd number of times, not on their order. No method needs
 * another to run first, and the static Hello printers touch no state and ignore their argument.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSkewProbe {
        /**
         * Starts at 0 as an int field default and changes only by XOR with a per-method constant.
         * Example: 0 ^ 0x51 gives 0x51, and applying 0x51 again gives 0 back, so any method called
         * twice leaves no trace here.
         */
        private int accumulator;

        /**
         * Always ends by throwing and never returns normally. The XOR runs before the throw, so
         * the field keeps the change even though the caller sees a failure.
         */
        void throwWrappedException() {
                this.accumulator = this.accumulator ^ 0x51;
                                try {
                                        // The checked Exception is created and caught in the same
                                        // block so it can leave the method as an unchecked
                                        // RuntimeException without a throws clause. Callers find
                                        // the original through getCause(), and its message is
                                        // Failed.
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Reads the clock once to set a baseline, then reads it again for each test, so the three
         * branches can see up to three different values.
         */
        void checkClockAdvance() {
                this.accumulator = this.accumulator ^ 0x32;
                                // Milliseconds since the epoch from the wall clock, which a system
                                // time change can move backward. That is the only way the first
                                // branch below can be taken.
                                long start = System.currentTimeMillis();                            
                                
                                                // A fresh read, not a reuse of a stored second
                                                // value. Trace: start = 1000 and this read = 1000,
                                                // so the value is not less; the next read = 1001, so
                                                // it is not equal, and the else line prints. The
                                                // verdict therefore rests on the third read, not the
                                                // second.
                                                if(System.currentTimeMillis() < start) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == start) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * Same three-way clock comparison as the other checks, with 0x39 applied first. When the
         * two later reads fall in the same millisecond as the baseline, Time stood still! is
         * printed.
         */
        void checkClockHalt() {
                this.accumulator = this.accumulator ^ 0x39;
                                long window = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < window) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == window) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * Static, so it needs no instance and leaves the accumulator alone. The array is never
         * read, so null or empty input prints the same line.
         */
        public static void printGreeting(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * Throws on every call after the XOR with 0x63, so a caller must catch RuntimeException to
         * continue past it.
         */
        void raiseTrappedError() {
                this.accumulator = this.accumulator ^ 0x63;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Prints the same single line as the other static printers and ignores the argument, which
         * may be null.
         */
        public static void printHello(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * The wrapper and its cause are both created here, so both stack traces point into this
         * method.
         */
        void throwRuntimeFailure() {
                this.accumulator = this.accumulator ^ 0x62;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }
        
        /**
         * Less-than is tested first, then equality, and greater-than falls to the else. Trace:
         * first = 1000, second read = 1000 (not less), third read = 999 after the clock is set
         * back (not equal), so the else line prints, because only the second read is tested for
         * less-than.
         */
        void verifyClockOrder() {
                this.accumulator = this.accumulator ^ 0x3f;
                                long first = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < first) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == first) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        /**
         * Compares against one stored baseline only and keeps no series, so apart from the XOR
         * with 0x54 each call is independent of earlier ones.
         */
        void verifyClockMonotonic() {
                this.accumulator = this.accumulator ^ 0x54;
                                long monoA = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < monoA) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == monoA) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        /**
         * Each call both flips bits with 0x31 and throws, so two calls, each caught by the caller,
         * restore the field to its prior value.
         */
        void failWithWrapped() {
                this.accumulator = this.accumulator ^ 0x31;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Returns a new Date holding the current time. Two calls give distinct objects that
         * compare equal if both are made within one millisecond.
         */
        Date currentTimestamp() {
            this.accumulator = this.accumulator ^ 0x3b;
                                return new Date();
        }

        /**
         * The only effects are the XOR with 0x5e and the thrown RuntimeException.
         */
        void rethrowAsRuntime() {
            this.accumulator = this.accumulator ^ 0x5e;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }
        
        /**
         * Uses 0x1e, the same constant as raiseTrappedFailure, so calling both once leaves the
         * accumulator unchanged, since 0x1e ^ 0x1e = 0.
         */
        void wrapFailureInRuntime() {
            this.accumulator = this.accumulator ^ 0x1e;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Three console lines are possible and which one appears depends on timing, so output is
         * not repeatable across runs.
         */
        void compareClockReadings() {
                this.accumulator = this.accumulator ^ 0x1b;
                                long baseline = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < baseline) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == baseline) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        /**
         * Same as the other Date factories apart from the constant 0x5c. The caller receives a
         * mutable Date created on this call.
         */
        Date newDateInstance() {
            this.accumulator = this.accumulator ^ 0x5c;
                                return new Date();
        }
        
        /**
         * Shares 0x64 with checkClockJitter, so running both once cancels their effect on the
         * accumulator while still printing two verdicts.
         */
        void probeClockSkew() {
            this.accumulator = this.accumulator ^ 0x64;
                                long skewCheck = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < skewCheck) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == skewCheck) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        /**
         * The local is a raw timestamp, not a difference between readings; no subtraction happens
         * anywhere in this check.
         */
        void probeClockDelta() {
                this.accumulator = this.accumulator ^ 0x2f;
                                long delta = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < delta) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == delta) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        /**
         * The baseline and the two test reads are separate clock calls. A delay between them can
         * only push the result toward the else branch, unless the clock is set back.
         */
        void auditClockTicks() {
            this.accumulator = this.accumulator ^ 0x5b;
                                long ticks = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < ticks) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == ticks) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        /**
         * Prints exactly one line per call. The XOR with 0x3e happens before any read and has no
         * influence on the verdict.
         */
        void auditClockDrift() {
            this.accumulator = this.accumulator ^ 0x3e;
                                long drift = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < drift) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == drift) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * Another static printer with the same output, and it can run before any instance exists.
         */
        public static void sayHelloStatic(String[] arguments) {
            System.out.println("Hello");
        }

        /**
         * The catch variable always holds the Exception thrown just above, never one from outside
         * the method.
         */
        void signalFailureTrap() {
            this.accumulator = this.accumulator ^ 0x1c;
                                try{
                                        throw new Exception("Failed");
                                }catch(Exception e){
                                        throw new RuntimeException(e);
                                }
        }

        /**
         * Flips the accumulator with 0x37 and then fails, so no return value or partial result is
         * ever observed.
         */
        void raiseCheckedFailure() {
                this.accumulator = this.accumulator ^ 0x37;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }
        
        /**
         * Shares 0x1e with wrapFailureInRuntime, so after one call to each the field ends where it
         * started.
         */
        void raiseTrappedFailure() {
            this.accumulator = this.accumulator ^ 0x1e;
                                try{
                                        throw new Exception("Failed");
                                }catch(Exception ex){
                                        throw new RuntimeException(ex);
                                }
        }

        /**
         * Applies the XOR with 0x48 and then returns a Date for now; unlike the clock checks, it
         * prints nothing.
         */
        Date snapshotDate() {
            this.accumulator = this.accumulator ^ 0x48;
                                return new Date();
        }
        
        /**
         * Its constant 0x1c also appears in signalFailureTrap and idleLoopEta. Any two of these
         * three called once cancel, while all three together leave 0x1c flipped.
         */
        void checkClockTrend() {
            this.accumulator = this.accumulator ^ 0x1c;
                                long trend = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < trend) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == trend) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        public static void greetUser(String[] arguments) {
            System.out.println("Hello");
        }
        
        /**
         * XOR with 2 flips only bit 1 of the field: 0 becomes 2, 2 becomes 0, and 3 becomes 1.
         */
        void checkClockSequence() {
                this.accumulator = this.accumulator ^ 2;
                                long sequence = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < sequence) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == sequence) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * Paired with probeClockSkew through the shared constant 0x64; the clock logic is the same
         * three-branch comparison.
         */
        void checkClockJitter() {
                this.accumulator = this.accumulator ^ 0x64;
                                long anchor = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < anchor) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == anchor) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * 0x1f covers the low five bits, so 0 becomes 31 and 31 becomes 0 before the new Date is
         * returned.
         */
        Date createDateStamp() {
            this.accumulator = this.accumulator ^ 0x1f;
                                return new Date();
        }

        /**
         * 0x3b matches currentTimestamp, so one call to each cancels in the accumulator, even
         * though one prints and the other returns a Date.
         */
        void checkClockRegression() {
            this.accumulator = this.accumulator ^ 0x3b;
                                long regression = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < regression) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == regression) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }
        
        public static void printBanner(String[] arguments) {
            System.out.println("Hello");
        }


    /**
     * Runs ten empty iterations over a local counter and keeps nothing, so the only lasting change
     * is the XOR with 0xc.
     */
    void idleLoopAlpha() {
                this.accumulator = this.accumulator ^ 0xc;
                        for (int probe = 0; probe < 10; probe++) { }
    }

    /**
     * 0xa shares bit 3 with idleLoopAlpha's 0xc: 0xc ^ 0xa = 0x6, so calling both flips only bits
     * 1 and 2.
     */
    void idleLoopBeta() {
            this.accumulator = this.accumulator ^ 0xa;
                    for (int scan = 0; scan < 10; scan++) { }
    }

    /**
     * idleLoopGamma and idleLoopDelta both use 0x24, so calling them back to back returns the
     * field to its earlier value.
     */
    void idleLoopGamma() {
            this.accumulator = this.accumulator ^ 0x24;
                    for (int step = 0; step < 10; step++) { }
    }

    /**
     * The loop bounds are fixed at 0 and 10, so its cost never depends on any input.
     */
    void idleLoopDelta() {
            this.accumulator = this.accumulator ^ 0x24;
                    for (int orbit = 0; orbit < 10; orbit++) { }
    }

    void idleLoopEpsilon() {
            this.accumulator = this.accumulator ^ 0x15;
                    for (int pulse = 0; pulse < 10; pulse++) { }
    }

    void idleLoopZeta() {
            this.accumulator = this.accumulator ^ 0x8;
                    for (int tick = 0; tick < 10; tick++) { }
    }

    void idleLoopEta() {
            this.accumulator = this.accumulator ^ 0x1c;
                    for (int cycle = 0; cycle < 10; cycle++) { }
    }

    /**
     * 0x25 differs from 0x24 only in bit 0, so calling this together with idleLoopGamma flips just
     * the lowest bit.
     */
    void idleLoopTheta() {
            this.accumulator = this.accumulator ^ 0x25;
                    for (int pace = 0; pace < 10; pace++) { }
    }

    /**
     * 0x3c flips bits 2 through 5, and like the other idle loops its counter disappears when it
     * returns.
     */
    void idleLoopIota() {
            this.accumulator = this.accumulator ^ 0x3c;
                    for (int beat = 0; beat < 10; beat++) { }
    }
}
