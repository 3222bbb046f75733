/*
 * Draws four distinct random integers from 1 to 47, rejecting and redrawing any value already
 * taken by an earlier slot.
 */
package com.fenrafen.ttzw.tools;

import java.util.Random;

public class MyRandom {

    public static int[] fourRandomNumbers() {

        //创建一个随机数生成器
        Random rand = new Random();
        //需要输出的4个数
        int[] rands = new int[4];
        //4个循环，每次循环中产生一个随机数
        for (int i = 0; i < 4; i++) {
            //这里先生成一个随机数
            int index = rand.nextInt(47);   //app表现逻辑为选号范围为1-47
            //再判断生成的这个随机数是否存在于rands[i]之前的元素，如果存在，
            //则需要重新生成一个，否则同一个随机数元素就会重复
            while (existed(++index, rands, i)) { //发现重复则重新生成，取值范围为1-47
                // The redrawn 0–46 value is incremented by ++index in the loop condition, so
                // retries also land in 1–47; for example, a draw of 9 is checked and stored as 10.
                index = rand.nextInt(47);
            }
            rands[i] = index;
        }
        return rands;
    }

    //检查value是否已存在于lotteryRands的前total个元素中
    public static boolean existed(int value, int[] lotteryRands, int total) {
        // Only the first total slots are checked, so the zeros in unfilled slots never count as
        // duplicates.
        for (int j = 0; j < total; j++) {
            if (value == lotteryRands[j]) {
                return true;
            }
        }
        return false;
    }

}
