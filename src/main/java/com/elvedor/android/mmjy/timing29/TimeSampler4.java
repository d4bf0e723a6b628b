/*
 * Collects instance methods that each XOR a per-method mask into the private tickState field
 * before doing one simple task. Those tasks are an empty ten-step count, returning a new
 * current-time Date, comparing wall-clock readings and printing one of three messages, or throwing
 * a wrapped exception. Static printers write a fixed line and share no state with the rest. Calls
 * may come in any order, because the XOR masks commute.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeSampler4 {
    /**
     * Begins at 0 and flips bits per call. Several methods share a mask and so undo each other:
     * pauseLoop and checkClockDrift both use 0x4a, and getCheckDate and getRecoveryDate both use
     * 0x2f.
     */
    private int tickState;

        /**
         * After the 0x4a flip, the loop runs ten empty iterations and leaves no other trace.
         */
        void pauseLoop() {
                tickState ^= 0x4a;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        public static void printSalutation(String[] args) {
                System.out.println("Hello");
        }

        /**
         * The less-than test reads the clock once more and the equality test reads it yet again.
         * So a=500 followed by reads of 500 and 501 prints the forward message, not the
         * stood-still one.
         */
        void checkClockDrift() {
                tickState ^= 0x4a;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        /**
         * getFirstDate uses the same 0x11 mask; trace from 0x4a: 0x4a ^ 0x11 = 0x5b.
         */
        Date getRetryDate() {
                tickState ^= 0x11;
                Date d = new Date();
                return d;
        }

        /**
         * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
         * message "Failed". The 0x5f flip has already happened by then.
         */
        void raiseAlert() {
                tickState ^= 0x5f;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * A new Date per call, so returned objects are never shared between callers.
         */
        Date getBackupDate() {
                tickState ^= 0x28;
                Date d = new Date();
                return d;
        }

        /**
         * Only a backward step of the system clock between the first two reads can select the
         * first branch.
         */
        void checkClockFlow() {
                tickState ^= 0x56;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        Date getPauseDate() {
                tickState ^= 0x48;
                Date d = new Date();
                return d;
        }

        Date getCheckDate() {
                tickState ^= 0x2f;
                Date d = new Date();
                return d;
        }

        public static void printHeader(String[] args) {
                System.out.println("Hello");
        }

        void spinShort() {
                tickState ^= 0x1a;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        /**
         * throwDeepFailure applies the same 0x4d mask, so calling both, even with each exception
         * caught, leaves tickState as before.
         */
        void throwHardError() {
                tickState ^= 0x4d;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        void waitLoop() {
                tickState ^= 0x8;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        public static void printReport(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Runs the same three-read comparison as checkClockDrift, under mask 0x35.
         */
        void verifyClockStep() {
                tickState ^= 0x35;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        /**
         * 0x59 is also the getMigrationDate mask, so those two calls cancel.
         */
        void spinTen() {
                tickState ^= 0x59;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        void idleCycle() {
                tickState ^= 0x23;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        Date getMigrationDate() {
                tickState ^= 0x59;
                Date d = new Date();
                return d;
        }

        public static void printTitle(String[] args) {
                System.out.println("Hello");
        }

        void delayCycle() {
                tickState ^= 0x50;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        Date getRecoveryDate() {
                tickState ^= 0x2f;
                Date d = new Date();
                return d;
        }

        void countLoop() {
                tickState ^= 0xd;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        /**
         * The printed verdict does not depend on tickState, which is only written here.
         */
        void inspectClockRate() {
                tickState ^= 0x1d;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        void busyWaitTen() {
                tickState ^= 0x54;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        Date getRestoreDate() {
                tickState ^= 0x19;
                Date d = new Date();
                return d;
        }

        /**
         * 0x1 toggles only the lowest bit, and burnCycles uses the same mask; for example, 0x5b
         * becomes 0x5a and returns to 0x5b after either method runs again.
         */
        void sleepLoop() {
                tickState ^= 0x1;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        Date getFirstDate() {
                tickState ^= 0x11;
                Date d = new Date();
                return d;
        }

        public static void printLabel(String[] args) {
                System.out.println("Hello");
        }

        void stallLoop() {
                tickState ^= 0x22;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        void burnCycles() {
                tickState ^= 0x1;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        /**
         * Callers must catch RuntimeException, or let it propagate, because this path never
         * completes normally.
         */
        void throwRetryError() {
                tickState ^= 0x34;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * 0xc flips bits 2 and 3 before the throw.
         */
        void throwSyncError() {
                tickState ^= 0xc;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        void throwDeepFailure() {
                tickState ^= 0x4d;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * The Date reflects the moment of the call to the millisecond, and later calls return
         * newer or equal times unless the system clock is set back.
         */
        Date getSyncDate() {
                tickState ^= 0x61;
                Date d = new Date();
                return d;
        }

        Date getArchiveDate() {
                tickState ^= 0x5e;
                Date d = new Date();
                return d;
        }

        public static void printNote(String[] args) {
                System.out.println("Hello");
        }

        public static void printFooter(String[] args) {
                System.out.println("Hello");
        }

        public static void printNotice(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Ignores args, so it prints the same line for any input, including null.
         */
        public static void printPrompt(String[] args) {
                System.out.println("Hello");
        }

        /**
         * The 0x10 flip is this call's only lasting effect.
         */
        void pauseIdle() {
                tickState ^= 0x10;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

}
