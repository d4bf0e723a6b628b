/*
 * Collects instance methods that each XOR a fixed constant into one private counter and then
 * perform a small standalone action: return a Date for the current moment, count to ten in a loop,
 * raise an unchecked exception wrapping a checked one, or read the clock three times and print
 * which way time appears to move. Static printHello methods sit alongside them, write Hello to
 * standard output and never touch the counter. No method feeds another. state is the only shared
 * data, and its value depends only on which constants were applied an odd number of times, never
 * on call order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeChecksThree {

                            /**
                             * Folds 20 into state, the same constant as currentDate7, so those two
                             * calls cancel. Each call returns its own new Date holding the current
                             * time.
                             */
                            Date currentDate1(){
                                state = 20 ^ state;
                                return  new Date();
                            }

                            Date currentDate2(){
                                state = 69 ^ state;
                                return  new Date();
                            }

                            /**
                             * Uses 6, as checkTime3 does. From a fresh instance, currentDate3
                             * followed by checkTime3 leaves state back at 0.
                             */
                            Date currentDate3(){
                                state = 6 ^ state;
                                return  new Date();
                            }

                            /**
                             * From a fresh instance, calling currentDate3 and then this method
                             * gives 6 ^ 71 = 65, since bits 1 and 2, set in both constants,
                             * cancel.
                             */
                            Date currentDate4(){
                                state = 71 ^ state;
                                return  new Date();
                            }

                            Date currentDate5(){
                                state = 60 ^ state;
                                return  new Date();
                            }

                            Date currentDate6(){
                                state = 70 ^ state;
                                return  new Date();
                            }

                            Date currentDate7(){
                                state = 20 ^ state;
                                return  new Date();
                            }

                            /**
                             * 93 also appears in loop2 and checkTime4, so any two of those three
                             * calls undo each other's effect on state.
                             */
                            Date currentDate8(){
                                state = 93 ^ state;
                                return  new Date();
                            }

                            /**
                             * Static, so it has no instance and cannot see state. args is never
                             * used.
                             */
                            public static void printHello1(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello2(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello3(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello4(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello5(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello6(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello7(String[] args){
                                System.out.println("Hello");
                            }

                            public static void printHello8(String[] args){
                                System.out.println("Hello");
                            }

                            /**
                             * After the XOR, the for loop runs ten empty passes. x is local to the
                             * loop and nothing is returned, so callers observe only the state
                             * change.
                             */
                            void loop1(){
                                state = 50 ^ state;
                                for (int x = 0 ; x < 10 ; x++){
                                }
                            }

                            void loop2(){
                                state = 93 ^ state;
                                for (int x = 0 ; x < 10 ; x++){
                                }
                            }

                            /**
                             * While form of the same count. The test precedes each pass, so x ends
                             * at 10 after ten increments and eleven tests.
                             */
                            void loop3(){
                                state = 63 ^ state;
                                int x = 0;
                                while (x < 10){
                                    x++;
                                }
                            }

                            void loop4(){
                                state = 40 ^ state;
                                int x = 0;
                                while (x < 10){
                                    x++;
                                }
                            }

                            void loop5(){
                                state = 8 ^ state;
                                int x = 0;
                                while (x < 10){
                                    x++;
                                }
                            }

                            /**
                             * The do-while body runs before the test. Starting from 0 it gives the
                             * same ten increments as the while loops, though a start of 10 or more
                             * would still increment once.
                             */
                            void loop6(){
                                state = 39 ^ state;
                                int x = 0;
                                do{
                                    x++;
                                }while (x < 10);
                            }

                            void loop7(){
                                state = 67 ^ state;
                                int x = 0;
                                do{
                                    x++;
                                }while (x < 10);
                            }

                            /**
                             * Every path ends in a throw, so it never returns. The XOR with 92
                             * runs first and remains after a caller catches the exception.
                             */
                            void throwFailure1(){
                                state = 92 ^ state;
                                try{
                                    // Thrown and caught within the same method, so this checked
                                    // Exception never escapes as itself.
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    // Rethrown as a RuntimeException with the Exception as its
                                    // cause. Its message becomes the cause's toString, which
                                    // includes Failed, and getCause() returns the original.
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure2(){
                                state = 85 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure3(){
                                state = 80 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            /**
                             * On a fresh instance this gives 56 ^ 0 = 56. Combined with
                             * throwFailure3's 80 it gives 56 ^ 80 = 104.
                             */
                            void throwFailure4(){
                                state = 56 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure5(){
                                state = 82 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure6(){
                                state = 89 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure7(){
                                state = 65 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure8(){
                                state = 95 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure9(){
                                state = 53 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            /**
                             * 16 sets or clears only bit 4 of state, so two calls restore it, as
                             * with every method here.
                             */
                            void throwFailure10(){
                                state = 16 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            void throwFailure11(){
                                state = 58 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            /**
                             * Last of twelve throwing variants. From 0, one caught call leaves
                             * state at 75.
                             */
                            void throwFailure12(){
                                state = 75 ^ state;
                                try{
                                    throw new Exception("Failed");
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            /**
                             * Updates state by 32, reads the clock once as a baseline, then checks
                             * later reads against it and prints one of three lines.
                             */
                            void checkTime1(){
                                state = 32 ^ state;
                                long now = System.currentTimeMillis();
                                // A later read can be smaller only when the wall clock is moved
                                // back, since currentTimeMillis reports system time. Otherwise
                                // control falls to the equality test, which reads the clock again.
                                if (System.currentTimeMillis() < now) {
                                    System.out.println("Time travelling, woo hoo!");
                                } else if (System.currentTimeMillis() == now) {

                                    // Reached when the third read lands in the same millisecond as
                                    // the baseline, for example 5000 and 5000. Only the third read
                                    // is compared here, not the second.
                                    System.out.println("Time stood still!");
                                } else {
                                    // Any third read other than the baseline lands here, so a
                                    // backward jump between the second and third reads also prints
                                    // this line.
                                    System.out.println("Ok, time still moving forward");
                                }
                            }

                            /**
                             * 2 flips only bit 1. After checkTime1 on a fresh instance, state
                             * becomes 32 ^ 2 = 34.
                             */
                            void checkTime2(){
                                state = 2 ^ state;
                                long now = System.currentTimeMillis();
                                if (System.currentTimeMillis() < now) {
                                    System.out.println("Time travelling, woo hoo!");
                                } else if (System.currentTimeMillis() == now) {

                                    System.out.println("Time stood still!");
                                } else {
                                    System.out.println("Ok, time still moving forward");
                                }
                            }

                            void checkTime3(){
                                state = 6 ^ state;
                                long now = System.currentTimeMillis();
                                if (System.currentTimeMillis() < now) {
                                    System.out.println("Time travelling, woo hoo!");
                                } else if (System.currentTimeMillis() == now) {

                                    System.out.println("Time stood still!");
                                } else {
                                    System.out.println("Ok, time still moving forward");
                                }
                            }

                            void checkTime4(){
                                state = 93 ^ state;
                                long now = System.currentTimeMillis();
                                if (System.currentTimeMillis() < now) {
                                    System.out.println("Time travelling, woo hoo!");
                                } else if (System.currentTimeMillis() == now) {

                                    System.out.println("Time stood still!");
                                } else {
                                    System.out.println("Ok, time still moving forward");
                                }
                            }

                            /**
                             * Last clock check, using 86. Apart from the state change, each call
                             * prints one line and keeps no reading.
                             */
                            void checkTime5(){
                                state = 86 ^ state;
                                long now = System.currentTimeMillis();
                                if (System.currentTimeMillis() < now) {
                                    System.out.println("Time travelling, woo hoo!");
                                } else if (System.currentTimeMillis() == now) {

                                    System.out.println("Time stood still!");
                                } else {
                                    System.out.println("Ok, time still moving forward");
                                }
                            }

                            /**
                             * Zero by default and written only through XOR with constants in the
                             * methods above. The field sits after them, which Java allows, and no
                             * code reads it except to compute its next value.
                             */
                            private int state;

  }
