/*
 * Fetches video covers page by page, then the address of a single video. The model returns
 * Observables of bare VideoCoverEntity values rather than AheadApiResult wrappers. The view
 * receives the cover list, a pair of entities, or a failure with no message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AllVideoContract {
    interface View extends IView {
        /**
         * 查询成功
         *
         * @param videoCoverEntity
         */
        void getVideoCoverSuccess(List<VideoCoverEntity> videoCoverEntity);

        /**
         * 查询视频地址成功
         *
         * @param videoCoverEntity
         */
        void getVideoAddressSuccess(VideoCoverEntity videoCoverEntity,VideoCoverEntity videoAddressEntity);

        //查询失败
        void getVideoCoverFail();
    }

    interface Model extends IModel {
        /**
         * 查询视频封面
         *
         * @return
         */
        Observable<List<VideoCoverEntity>> GetVideoCover(int PageSize, int PageNum);

        /**
         * Returns a single entity rather than a list, keyed by an int id.
         */
        Observable<VideoCoverEntity> GetVideoAddress(int id);
    }
}
