INSERT INTO files (file_name, parent, uri, type) VALUES ('top.png', '', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/top.png', 'file');
INSERT INTO files (file_name, parent, uri, type) VALUES ('sticker.png', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/stickers/sticker.png', 'file');
INSERT INTO files (file_name, parent, uri, type) VALUES ('hearts', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/stickers/hearts/', 'folder');
INSERT INTO files (file_name, parent, uri, type) VALUES ('heart1.png', 'hearts', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/stickers/hearts/heart1.png', 'file');
INSERT INTO files (file_name, parent, uri, type) VALUES ('heart2.png', 'hearts', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/stickers/hearts/heart2.png', 'file');
INSERT INTO files (file_name, parent, uri, type) VALUES ('roses', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/stickers/roses/', 'folder');
INSERT INTO files (file_name, parent, uri, type) VALUES ('rose1.png', 'roses', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_valentines_day/stickers/roses/rose1.png', 'file');
