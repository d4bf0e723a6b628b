/*
 * Holds the same kinds of routines as a separate class with its own private int. Each instance
 * method first XORs that int with a fixed constant. It then either compares fresh wall-clock reads
 * against a stored one and prints one of three lines, wraps a checked Exception in a
 * RuntimeException and throws it, returns a new Date, or runs an empty ten-step loop. State is per
 * instance and shared only through that int, and no method depends on another having run. The
 * static printers ignore their String array and print Hello.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSkewAuditor {
        /**
         * Per instance and starting at 0. Each method flips fixed bits, so the value records only
         * how many times, odd or even, each constant was applied.
         */
        private int accumulator;

        /**
         * Never returns normally, and the XOR with 0x1f is already committed when the throw
         * happens.
         */
        void raiseWrappedFault() {
                this.accumulator = this.accumulator ^ 0x1f;
                                try {
                                        // Wrapping lets a checked Exception escape a method with
                                        // no throws clause. The caller receives a RuntimeException
                                        // whose getCause() is the Exception with message Failed.
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Takes a baseline and then two more reads, each comparison reading the clock again.
         * Trace: begin = 500, the second read 501 is not less, the third read 501 is not equal, so
         * the else line prints.
         */
        void checkClockStability() {
                this.accumulator = this.accumulator ^ 0x50;
                                long begin = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < begin) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == begin) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * 0x29 is also used by wrapTrappedException, so one call to each leaves the accumulator
         * unchanged.
         */
        void checkClockPause() {
                this.accumulator = this.accumulator ^ 0x29;
                                long snapshot = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < snapshot) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == snapshot) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * The array is never dereferenced, so passing null prints the same line. Being static, it
         * changes no field.
         */
        public static void printIntro(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * Returns a new Date for the current instant, and each call creates a separate mutable
         * object.
         */
        Date currentDateValue() {
            this.accumulator = this.accumulator ^ 0x5a;
                                return new Date();
        }

        public static void printWelcome(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * Flips bits with 0x31 and throws. A caller that catches the exception from two calls in a
         * row sees the field restored.
         */
        void throwWrappedProblem() {
                this.accumulator = this.accumulator ^ 0x31;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * The local holds the baseline timestamp itself; no difference between reads is computed.
         */
        void checkClockOffset() {
                this.accumulator = this.accumulator ^ 0x6;
                                long offset = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < offset) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == offset) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * The first branch needs the wall clock to be set back between the first and second read,
         * since System.currentTimeMillis follows system time.
         */
        void checkClockGap() {
                this.accumulator = this.accumulator ^ 0x14;
                                long gapRef = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < gapRef) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == gapRef) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * Applies 0x2e and then returns a new Date, printing nothing.
         */
        Date getDateNow() {
            this.accumulator = this.accumulator ^ 0x2e;
                                return new Date();
        }

        /**
         * 0x41 is shared with issueDateStamp, so one call to each cancels in the accumulator.
         */
        void checkClockSpan() {
                this.accumulator = this.accumulator ^ 0x41;
                                long span = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < span) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == span) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        void wrapTrappedException() {
                this.accumulator = this.accumulator ^ 0x29;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        Date issueDateStamp() {
            this.accumulator = this.accumulator ^ 0x41;
                                return new Date();
        }

        /**
         * Several static printers here print the same Hello line, and none reads its array or any
         * field.
         */
        public static void printSalutation(String[] arguments) {
                System.out.println("Hello");
        }

        public static void printNotice(String[] arguments) {
                System.out.println("Hello");
        }

        public static void printGreetingLine(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * With 0x3b, 0 becomes 0x3b, and a second call restores 0.
         */
        void raiseTrappedBreak() {
                this.accumulator = this.accumulator ^ 0x3b;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Shares 0x1e with raiseTrappedGlitch, so calling both once leaves the accumulator as
         * before, though each still throws.
         */
        void raiseTrappedIssue() {
                this.accumulator = this.accumulator ^ 0x1e;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * Every call ends in a throw, so code after a call to it in the same try block never runs.
         */
        void raiseTrappedMishap() {
                this.accumulator = this.accumulator ^ 0x15;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        void raiseTrappedGlitch() {
                this.accumulator = this.accumulator ^ 0x1e;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        public static void printSalute(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * Combined with raiseTrappedBreak, 0x3b ^ 0x25 = 0x1e, so the pair has the same net effect
         * as one call to raiseTrappedIssue.
         */
        void raiseTrappedBreakAlt() {
                this.accumulator = this.accumulator ^ 0x25;
                                try {
                                        throw new Exception("Failed");
                                    } catch (Exception e) {
                                            throw new RuntimeException(e);
                                    }
        }

        /**
         * 0x4 flips only bit 2 before a new Date is returned.
         */
        Date fetchDateNow() {
            this.accumulator = this.accumulator ^ 0x4;
                                return new Date();
        }

        public static void printHeading(String[] arguments) {
                System.out.println("Hello");
        }

        public static void printFooter(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * 0x4f is also used by idleSweepSix, so one call to each cancels.
         */
        void checkClockShift() {
                this.accumulator = this.accumulator ^ 0x4f;
                                long shiftBase = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < shiftBase) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == shiftBase) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * If all three reads fall in one millisecond, Time stood still! prints; otherwise the
         * later reads decide the line.
         */
        void checkClockDelay() {
                this.accumulator = this.accumulator ^ 0x3e;
                                long delayRef = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < delayRef) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == delayRef) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        /**
         * Only the order of readings is tested, never a magnitude.
         */
        void checkClockSkewRange() {
                this.accumulator = this.accumulator ^ 0x3c;
                                long skewRange = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < skewRange) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == skewRange) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

        public static void printSummary(String[] arguments) {
                System.out.println("Hello");
        }

        /**
         * Writes one line to standard output per call, chosen by the same three-way test as the
         * other checks.
         */
        void checkClockFlow() {
                this.accumulator = this.accumulator ^ 0x33;
                                long flowMark = System.currentTimeMillis();                            
                                
                                                if(System.currentTimeMillis() < flowMark) {
                                                        System.out.println("Time travelling, woo hoo!");
                                                } else if (System.currentTimeMillis() == flowMark) {
                                                        System.out.println("Time stood still!");
                                                } else {
                                                        System.out.println("Ok, time still moving forward");
                                                }
        }

    /**
     * Ten empty iterations over a local counter, so only the XOR with 0x4a persists.
     */
    void idleSweepOne() {
                this.accumulator = this.accumulator ^ 0x4a;
                        for (int a = 0; a < 10; a++) { }
    }

    /**
     * 0xf flips the low four bits: 0 becomes 15 and 15 becomes 0.
     */
    void idleSweepEleven() {
            this.accumulator = this.accumulator ^ 0xf;
                    for (int kk = 0; kk < 10; kk++) { }
    }

    void idleSweepThree() {
            this.accumulator = this.accumulator ^ 0x16;
                    for (int c = 0; c < 10; c++) { }
    }

    void idleSweepFour() {
            this.accumulator = this.accumulator ^ 0xd;
                    for (int d = 0; d < 10; d++) { }
    }

    void idleSweepFive() {
            this.accumulator = this.accumulator ^ 0x1b;
                    for (int e = 0; e < 10; e++) { }
    }

    /**
     * Pairs with checkClockShift through the shared constant 0x4f.
     */
    void idleSweepSix() {
            this.accumulator = this.accumulator ^ 0x4f;
                    for (int ll = 0; ll < 10; ll++) { }
    }

    void idleSweepSeven() {
            this.accumulator = this.accumulator ^ 0x3;
                    for (int m = 0; m < 10; m++) { }
    }

    void idleSweepEight() {
            this.accumulator = this.accumulator ^ 0x20;
                    for (int n = 0; n < 10; n++) { }
    }

    void idleSweepNine() {
            this.accumulator = this.accumulator ^ 0xc;
                    for (int io = 0; io < 10; io++) { }
    }

    /**
     * 0x55 flips bits 0, 2, 4 and 6, and like the other sweeps the loop leaves nothing behind.
     */
    void idleSweepTen() {
            this.accumulator = this.accumulator ^ 0x55;
                    for (int j = 0; j < 10; j++) { }
    }
}
