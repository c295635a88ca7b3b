/*
 * Adds nothing to GameWordAdapter; it only passes the list and context on to the parent
 * constructor.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;

import com.dalletro.common.bean.sunhaodatabean.GameBean;

import java.util.List;

/**
 * 娱乐首页的棋类游戏宫格，与 GameWordAdapter 相同
 */
public class EnterTainmentQLAdapter extends GameWordAdapter {

    public EnterTainmentQLAdapter(List<GameBean> games, Context context) {
        super(games, context);
    }
}
