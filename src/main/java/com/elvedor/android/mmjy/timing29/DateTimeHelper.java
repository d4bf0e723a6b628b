/*
 * Groups small instance routines that each first fold a fixed mask into the private tickState
 * field with XOR. Each then does one of four things: counts through an empty ten-step loop,
 * returns a new Date for the current moment, compares wall-clock readings and prints a verdict, or
 * throws an unchecked exception. The static print methods never touch that field and each writes
 * one fixed line to standard output. No method calls another and none needs an earlier call.
 * Because XOR commutes, the final tickState depends only on which masks were applied an odd number
 * of times, not on the call order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateTimeHelper {
        /**
         * Starts at the int default of 0 and changes only through XOR, so applying the same mask
         * twice cancels it. For example, countToTen and getExpiryDate both use 0x5b, so calling
         * each once leaves the value where it began.
         */
        private int tickState;
        /**
         * The mask is applied first. The loop then takes i from 0 to 10 with an empty body, so the
         * only effect that outlives the call is the flipped tickState bits.
         */
        void countToTen() {
                tickState ^= 0x5b;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        /**
         * Prints the same line whatever is passed, because args is never dereferenced; null or an
         * empty array gives identical output. Being static, it needs no instance and leaves
         * tickState alone.
         */
        public static void printHeader(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Never returns normally. The checked Exception created in the try block is caught at once
         * and rethrown inside a RuntimeException, so the method needs no throws clause, and
         * callers can still reach the original through getCause(). Trace: starting from 0x5b after
         * countToTen, XOR with 0x2e leaves tickState at 0x75, and that change stands even though
         * the call ends by throwing.
         */
        void throwHardError() {
                tickState ^= 0x2e;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * Output is identical to printHeader; println adds the only line break, so back-to-back
         * calls give one line each.
         */
        public static void printFooter(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Continuing the trace from throwHardError, 0x75 ^ 0x07 gives 0x72. The empty loop that
         * follows changes nothing visible after the call.
         */
        void waitTick() {
                tickState ^= 0x7;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        public static void printSalutation(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Like the other static printers, it ignores its argument and has no return value to
         * check.
         */
        public static void printGreeting(String[] args) {
                System.out.println("Hello");
        }

        public static void printWelcome(String[] args) {
                System.out.println("Hello");
        }

        public static void printIntro(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Each call allocates a fresh Date holding the current time in epoch milliseconds. A
         * caller that mutates the returned object with setTime therefore cannot affect later
         * results, and two calls in the same millisecond yield equal but distinct objects.
         */
        Date getCreatedDate() {
                tickState ^= 0x19;
                Date d = new Date();
                return d;
        }

        /**
         * Its mask, 0x5b, is the same one countToTen uses, so one call of each restores tickState.
         */
        Date getExpiryDate() {
                tickState ^= 0x5b;
                Date d = new Date();
                return d;
        }

        Date getReviewDate() {
                tickState ^= 0x16;
                Date d = new Date();
                return d;
        }

        Date getSessionDate() {
                tickState ^= 0x57;
                Date d = new Date();
                return d;
        }

        Date getPublishDate() {
                tickState ^= 0x10;
                Date d = new Date();
                return d;
        }

        /**
         * 0x9 flips bits 0 and 3 only; for example, 0x72 becomes 0x7b.
         */
        Date getRenewalDate() {
                tickState ^= 0x9;
                Date d = new Date();
                return d;
        }

        /**
         * Shares the 0x52 mask with getUpdateDate, so those two calls cancel each other's effect
         * on tickState.
         */
        void spinWait() {
                tickState ^= 0x52;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        void idleLoop() {
                tickState ^= 0x1b;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        /**
         * Stores one wall-clock reading in a, then takes a fresh reading for each comparison, so
         * the equality test sees a later value than the less-than test. Trace: a=1000, the second
         * read returns 1000 and fails the first test, the third read returns 1001 and fails
         * equality, so the else branch prints the forward message although the first pair matched.
         * currentTimeMillis follows the system clock, so the first branch runs only if that clock
         * is set back between reads.
         */
        void verifyClockMonotonic() {
                tickState ^= 0x63;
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
         * Same body and same 0x63 mask as verifyClockMonotonic, so calling both once leaves
         * tickState unchanged while still printing two separate verdicts.
         */
        void compareClockReadings() {
                tickState ^= 0x63;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        Date getStartDate() {
                tickState ^= 0x17;
                Date d = new Date();
                return d;
        }

        /**
         * Ends the same way as throwHardError; only the 0x3c mask differs.
         */
        void throwFaultError() {
                tickState ^= 0x3c;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * 0x15 flips bits 0, 2 and 4 before the same three-way clock comparison runs.
         */
        void detectTimeTravel() {
                tickState ^= 0x15;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        void rethrowFailure() {
                tickState ^= 0x53;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        Date getLoginDate() {
                tickState ^= 0x64;
                Date d = new Date();
                return d;
        }

        /**
         * Any of the three messages can print on a given call, depending on how the millisecond
         * counter advances between its reads.
         */
        void checkClockSkew() {
                tickState ^= 0x12;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        void forceError() {
                tickState ^= 0x4f;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        void busyWait() {
                tickState ^= 0x41;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        /**
         * The mask is applied before the throw, so a caller that catches the RuntimeException
         * still observes the changed tickState.
         */
        void crashOnFailure() {
                tickState ^= 0x38;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        void pauseBriefly() {
                tickState ^= 0x47;
                int i;
                for (i = 0; i < 10; i++) {
                }
        }

        void throwWrapped() {
                tickState ^= 0x1f;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        void signalFailure() {
                tickState ^= 0x18;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * 0x8 flips bit 3 alone; for example, 0 becomes 8 and a second call restores 0.
         */
        Date getModifiedDate() {
                tickState ^= 0x8;
                Date d = new Date();
                return d;
        }

        void throwGenericError() {
                tickState ^= 0x20;
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * The printed verdict depends only on live clock reads, not on tickState, which this
         * method writes but never consults.
         */
        void testClockStability() {
                tickState ^= 0x48;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        void inspectClockState() {
                tickState ^= 0x61;
                long a=System.currentTimeMillis();
                if(System.currentTimeMillis()<a){
                        System.out.println("Time travelling, woo hoo!");
                }else if(System.currentTimeMillis()==a){
                        System.out.println("Time stood still!");
                }else{
                        System.out.println("Ok, time still moving forward");
                }
        }

        public static void printNotice(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Returns a current-time Date like the other getters; no offset is added.
         */
        Date getDeadlineDate() {
                tickState ^= 0x3b;
                Date d = new Date();
                return d;
        }

        public static void printHello(String[] args) {
                System.out.println("Hello");
        }

        /**
         * The 0x52 mask pairs this with spinWait.
         */
        Date getUpdateDate() {
                tickState ^= 0x52;
                Date d = new Date();
                return d;
        }

        /**
         * Static and stateless, so it can be called before any DateTimeHelper instance exists.
         */
        public static void printBanner(String[] args) {
                System.out.println("Hello");
        }
}
