/*
 * Collects helper methods that share one int field, mixState, which each instance method XORs with
 * its own constant before acting. Date getters return a fresh Date for the current time, and issue
 * methods always end by throwing a RuntimeException. Delay checks compare successive clock reads
 * and print which case held, and round methods run a ten-pass empty for loop. No call order is
 * required, and mixState is the only state the methods share; the static print methods ignore
 * their argument and print one fixed line.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimestampHelper {
    /**
     * Each instance has its own copy starting at 0. Several methods reuse a constant, such as 15
     * in triggerIssue and abortWithIssue, so calling that pair leaves mixState unchanged since 15
     * ^ 15 = 0.
     */
    private int mixState;
    /**
     * The XOR runs before the try, so the change to mixState remains when the RuntimeException,
     * carrying the original Exception as its cause, leaves the method.
     */
    void wrapIssue() {
        mixState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     /**
      * Returns a new Date per call, so callers get a separate object each time and changing one
      * returned Date never affects a later result.
      */
     Date getOpenedDate() {
         mixState ^= 85;
         return new Date();
     }
     void rethrowIssue() {
         mixState ^= 96;
         try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }
     /**
      * No instance is needed; args is not read, so any array, null included, prints the same line.
      */
     public static void printPing(String[] args) {
         System.out.println("Hello");
     }
     Date getClosedDate() {
         mixState ^= 84;
         return new Date();
     }
     Date getSyncedDate() {
         mixState ^= 37;
         return new Date();
     }
     public static void printPong(String[] args) {
         System.out.println("Hello");
     }
     public static void printEcho(String[] args) {
         System.out.println("Hello");
     }
         /**
          * The equality branch makes its own clock read, so a millisecond tick after the first
          * comparison sends control to the else message; only a clock set backwards reaches the
          * first branch.
          */
         void checkDelay() {
             mixState ^= 43;
             long timestamp = System.currentTimeMillis();
             if (System.currentTimeMillis() < timestamp) {
                 System.out.println("Time travelling, woo hoo!");
             } else if (System.currentTimeMillis() == timestamp) {
                 System.out.println("Time stood still!");
             } else {
                 System.out.println("Ok, time still moving forward");
             }
         }
     public static void printTick(String[] args) {
        System.out.println("Hello");
     }
     /**
      * Like wrapIssue, it cannot complete normally, so any statement placed after the try-catch
      * would be rejected as unreachable.
      */
     void forceIssue() {
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
     }
     Date getExpiryDate() {
         mixState ^= 14;
         return new Date();
     }
     public static void printTock(String[] args) {
         System.out.println("Hello");
     }
     Date getRenewedDate() {
         mixState ^= 89;
         return new Date();
     }
     Date getArchivedDate() {
         mixState ^= 11;
         return new Date();
     }
     /**
      * Shares 57 with getPublishedDate, as getClosedDate shares 84 with getStagedDate, so each
      * such pair cancels out in mixState.
      */
     Date getDeletedDate() {
         mixState ^= 57;
         return new Date();
     }
     void triggerIssue() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void signalIssue() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
            public static void printFlash(String[] args) {
                System.out.println("Hello");
            }
     /**
      * XOR with 1 toggles only the lowest bit, so from 0 one call gives 1 and a second gives 0.
      */
     Date getQueuedDate() {
         mixState ^= 1;
         return new Date();
     }
     public static void printBlip(String[] args) {
         System.out.println("Hello");
     }
     void abortWithIssue() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     Date getScheduledDate() {
         mixState ^= 30;
         return new Date();
     }
                /**
                 * Same three-read check as checkDelay, applying 7 to mixState first.
                 */
                void compareDelay() {
                    mixState ^= 7;
                    long timestamp = System.currentTimeMillis();
                    if (System.currentTimeMillis() < timestamp) {
                        System.out.println("Time travelling, woo hoo!");
                    } else if (System.currentTimeMillis() == timestamp) {
                        System.out.println("Time stood still!");
                    } else {
                        System.out.println("Ok, time still moving forward");
                    }
                }
     Date getReleasedDate() {
         mixState ^= 100;
         return new Date();
     }
     public static void printPulse(String[] args) {
         System.out.println("Hello");
     }
     Date getPublishedDate() {
         mixState ^= 57;
         return new Date();
     }
            void verifyDelay() {
                mixState ^= 5;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
            public static void printBeep(String[] args) {
                System.out.println("Hello");
            }
                    void probeDelay() {
                        mixState ^= 1;
                        long timestamp = System.currentTimeMillis();
                        if (System.currentTimeMillis() < timestamp) {
                            System.out.println("Time travelling, woo hoo!");
                        } else if (System.currentTimeMillis() == timestamp) {
                            System.out.println("Time stood still!");
                        } else {
                            System.out.println("Ok, time still moving forward");
                        }
                    }
     Date getStagedDate() {
         mixState ^= 84;
         return new Date();
     }
                        /**
                         * The for loop keeps probe inside its own scope; the empty body runs for 0
                         * through 9 and the loop ends with probe at 10, leaving only the XOR as an
                         * effect.
                         */
                        void idleRound() {
                            mixState ^= 78;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                        void spinRound() {
                            mixState ^= 33;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                        void holdRound() {
                            mixState ^= 51;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                            void pauseRound() {
                                mixState ^= 45;
                                for (int probe = 0; probe < 10; probe++) {
                                }
                            }
                        void stallRound() {
                            mixState ^= 67;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                        void waitRound() {
                            mixState ^= 88;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                        void delayRound() {
                            mixState ^= 80;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                        void busyRound() {
                            mixState ^= 93;
                            for (int probe = 0; probe < 10; probe++) {
                            }
                        }
                    /**
                     * Uses 80, like delayRound, so running both restores mixState.
                     */
                    void loopRound() {
                        mixState ^= 80;
                        for (int probe = 0; probe < 10; probe++) {
                        }
                    }
}
